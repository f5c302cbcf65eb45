/*
 * Checks that GetPostProcessByProbs leaves one +1 in each non-empty sentence of sign, word and
 * probability rows, writing every row with a trailing space. It also checks that getFile gathers a
 * folder's files into its static list.
 */
package xls.svm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static xls.svm.TestFiles.lines;
import static xls.svm.TestFiles.read;
import static xls.svm.TestFiles.write;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetPostProcessByProbsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs main on a new input file and returns everything it wrote.
	 */
	private String postProcess(String... lines) throws Exception {
		File in = write(tmp.newFile(), lines);
		File out = tmp.newFile();
		GetPostProcessByProbs.main(new String[] { in.getPath(), out.getPath() });
		return read(out);
	}

	@Test
	public void mainKeepsASinglePlusOneOverAHigherProbability() throws Exception {
		assertEquals(lines("+1 a 0.2 ", "-1 b 0.9 ", ""), postProcess("+1 a 0.2", "-1 b 0.9", ""));
	}

	@Test
	public void withSeveralOrNoPlusOneTheHighestProbabilityWinsAndATieKeepsTheEarliest()
			throws Exception {
		// The two +1 rows are reduced to the 0.8 row, even though that row was -1. With no +1 at
		// all, b and c tie at 0.5, and b wins because it comes first.
		assertEquals(lines("-1 a 0.6 ", "-1 b 0.4 ", "+1 c 0.8 ", "", "-1 a 0.1 ", "+1 b 0.5 ",
				"-1 c 0.5 ", ""), postProcess("+1 a 0.6", "+1 b 0.4", "-1 c 0.8", "", "-1 a 0.1",
				"-1 b 0.5", "-1 c 0.5", ""));
	}

	@Test
	public void twoBlankLinesInARowKeepAnEmptySentence() throws Exception {
		// The empty sentence between the two blank lines stays empty, and the lone -1 row becomes
		// +1.
		assertEquals(lines("+1 a 0.2 ", "", "", "+1 b 0.9 ", ""), postProcess("+1 a 0.2", "", "",
				"-1 b 0.9", ""));
	}

	@Test
	public void getFileListsTheChildrenOfAFolder() throws Exception {
		File dir = tmp.newFolder("in");
		write(new File(dir, "a.txt"));
		write(new File(dir, "b.txt"));
		// The list is static and shared between calls, so it is emptied first. Passing a file path
		// instead of a folder returns null.
		GetPostProcessByProbs.list.clear();
		assertEquals(dir, GetPostProcessByProbs.getFile(dir.getPath()));
		assertEquals(new HashSet<File>(Arrays.asList(new File(dir, "a.txt"), new File(dir, "b.txt"))),
				new HashSet<File>(GetPostProcessByProbs.list));
		for (File f : GetPostProcessByProbs.list) {
			assertTrue(f.isFile());
		}
		assertNull(GetPostProcessByProbs.getFile(new File(dir, "a.txt").getPath()));
	}
}
