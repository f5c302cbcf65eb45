/*
 * Checks that EvaluteFinalFscore writes one score per sentence: 1 when every row's two fields
 * match, and 0 otherwise.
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

public class EvaluteFinalFscoreTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainScoresEachSentenceAndASentenceAfterAWrongOneCanScoreOne() throws Exception {
		File in = write(tmp.newFile(), "a a", "b b", "", "a a", "a b", "", "c c", "");
		File out = tmp.newFile();
		EvaluteFinalFscore.main(new String[] { in.getPath(), out.getPath() });
		// The a b row scores its sentence 0, yet the next sentence still scores 1, so nothing
		// carries over between sentences.
		assertEquals(lines("1", "0", "1"), read(out));
	}
}
