/*
 * Checks that Resulotion hands out result lines one per non-blank label row, copying the label
 * file's sentence breaks.
 */
package xls.svm;

import static org.junit.Assert.assertEquals;
import static xls.svm.TestFiles.lines;
import static xls.svm.TestFiles.read;
import static xls.svm.TestFiles.write;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResulotionTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainRegroupsResultsInTheLabelFilesSentences() throws Exception {
		File result = write(tmp.newFile(), "r1", "r2", "r3");
		File labels = write(tmp.newFile(), "x", "y", "", "", "z", "");
		File out = tmp.newFile();
		Resulotion.main(new String[] { result.getPath(), labels.getPath(), out.getPath() });
		// Two blank label lines in a row produce only one blank line in the output.
		assertEquals(lines("r1", "r2", "", "r3", ""), read(out));
	}
}
