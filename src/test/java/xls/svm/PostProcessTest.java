/*
 * Checks that PostProcess leaves one scope row per sentence: F_scope in the first output and
 * L_scope in the second. It picks that row by the phrase in column 1 and the cue in column 3. Each
 * test points the class's static paths at temporary files before calling main.
 */
package xls.svm;

import static org.junit.Assert.assertEquals;
import static xls.svm.TestFiles.lines;
import static xls.svm.TestFiles.read;
import static xls.svm.TestFiles.write;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PostProcessTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final PrintStream stdout = System.out;

	/**
	 * Puts back the System.out that was saved when the test object was made.
	 */
	@After
	public void restore() {
		System.setOut(stdout);
	}

	/** A row of ten columns: the phrase in column 1, the cue in column 3, the label in column 9. */
	private static String row(String phrase, String cue, String label) {
		return "w " + phrase + " x " + cue + " a b c d e " + label;
	}

	private void postProcess(String[] fRows, String[] lRows) throws Exception {
		PostProcess.infile2 = write(tmp.newFile(), fRows).getPath();
		PostProcess.infile3 = write(tmp.newFile(), lRows).getPath();
		PostProcess.outfile = tmp.newFile().getPath();
		PostProcess.outfile2 = tmp.newFile().getPath();
		PostProcess.main(new String[0]);
	}

	/** The row in each sentence whose column 9 holds the tag, one entry for each tagged row. */
	private static List<Integer> tagged(String path, String tag) throws Exception {
		List<Integer> tagged = new ArrayList<Integer>();
		int row = 0;
		// A blank line starts a new sentence, so the index goes back to 0. Rows without the tag
		// still advance it.
		for (String line : read(new File(path)).split("\n")) {
			if (line.isEmpty()) {
				row = 0;
			} else if (line.split(" ")[9].equals(tag)) {
				tagged.add(row++);
			} else {
				row++;
			}
		}
		return tagged;
	}

	@Test
	public void mainKeepsASingleScopeRowInEachPass() throws Exception {
		postProcess(new String[] { row("(NP", "-", "0"), row("(VV", "-", "F_scope"), "" },
				new String[] { row("(X", "-", "L_scope"), row("(VP", "-", "0"), "" });
		// A sentence that already has exactly one tagged row comes out unchanged, apart from a
		// trailing space on each row.
		assertEquals(lines(row("(NP", "-", "0") + " ", row("(VV", "-", "F_scope") + " ", ""),
				read(new File(PostProcess.outfile)));
		assertEquals(lines(row("(X", "-", "L_scope") + " ", row("(VP", "-", "0") + " ", ""),
				read(new File(PostProcess.outfile2)));
	}

	@Test
	public void theFirstScopeFollowsThePhraseThenCueOrder() throws Exception {
		postProcess(new String[] {
				row("(VV", "-", "0"), row("(NP", "-", "0"), row("(NP", "-", "0"), "",
				row("(PP", "-", "0"), row("(VV", "-", "0"), "",
				row("(ADVP", "-", "0"), row("(PP", "-", "0"), "",
				row("(X", "CUE", "0"), row("(ADVP", "-", "0"), "",
				row("(X", "-", "0"), row("(X", "CUE", "0"), "",
				row("(X", "-", "0"), row("(X", "-", "F_scope"), row("(X", "-", "F_scope"), "",
				row("(X", "-", "F_scope"), row("(X", "-", "F_scope"), row("(NP", "-", "0"), "" },
				new String[0]);
		// Expected picks: the first NP over VV, VV over PP, PP over ADVP, ADVP over the cue, and
		// the cue row when it is alone. Row 1 is picked where rows 1 and 2 were already tagged,
		// and NP beats existing tags.
		assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1, 2), tagged(PostProcess.outfile, "F_scope"));
	}

	@Test
	public void theLastScopeFollowsTheLastPhraseThenTheSecondToLastRow() throws Exception {
		postProcess(new String[0], new String[] {
				row("(NP", "-", "0"), row("(VP", "-", "0"), row("(VP", "-", "0"), row("(NP", "-", "0"), "",
				row("(AD", "-", "0"), row("(NP", "-", "0"), row("(NP", "-", "0"), row("(AD", "-", "0"), "",
				row("(AD", "-", "0"), row("(AD", "-", "0"), row("(X", "-", "0"), "",
				row("(X", "-", "0"), row("(X", "-", "0"), row("(X", "-", "0"), "",
				row("(X", "-", "L_scope"), row("(X", "-", "L_scope"), row("(X", "-", "0"), "",
				row("(VP", "-", "0"), row("(X", "-", "L_scope"), row("(X", "-", "L_scope"), "" });
		// Expected picks: the last VP, else the last NP, else the last AD, else the second-to-last
		// row. In the final sentence, the VP at row 0 beats the two tagged rows.
		assertEquals(Arrays.asList(2, 2, 1, 1, 1, 0), tagged(PostProcess.outfile2, "L_scope"));
	}
}
