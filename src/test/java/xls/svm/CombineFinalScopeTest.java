/*
 * Runs CombineFinalScope in its own JVM inside a temporary folder. It checks that, for each
 * sentence, the program writes the F lines, then the L lines, then one blank line.
 */
package xls.svm;

import static org.junit.Assert.assertEquals;
import static xls.svm.TestFiles.lines;
import static xls.svm.TestFiles.read;
import static xls.svm.TestFiles.runIn;
import static xls.svm.TestFiles.write;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CombineFinalScopeTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainMergesTheTwoScopeFilesPerSentence() throws Exception {
		File dir = tmp.getRoot();
		// The whitespace-only line closes the first F sentence just as an empty line would, which
		// is why l1 follows f2 in the output.
		write(new File(dir, "G:\\postdealt\\window_basic\\BF2oneSentenceF_test_addPostZProcess.result"),
				"f1", "f2", "   ", "f3", "");
		write(new File(dir, "G:\\postdealt\\window_basic\\BF2oneSentenceL_test_addPostZProcess.result"),
				"l1", "  ", "l2", "");
		runIn(dir, CombineFinalScope.class);
		assertEquals(lines("f1", "f2", "l1", "", "f3", "l2", ""),
				read(new File(dir, "G:\\postdealt\\window_basic\\basicScopefinal.score")));
	}
}
