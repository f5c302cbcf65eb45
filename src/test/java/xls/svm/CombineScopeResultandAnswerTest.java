/*
 * Runs CombineScopeResultandAnswer in a temporary working folder, because it reads and writes
 * fixed file names, and checks all three of its outputs.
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

public class CombineScopeResultandAnswerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainMergesTheScopesAndTagsTheGoldLabels() throws Exception {
		File dir = tmp.getRoot();
		// For each sentence the output holds the F signs, then the L signs, then a blank line.
		write(new File(dir, CombineScopeResultandAnswer.Fscope), "+1", "-1", "", "-1", "");
		write(new File(dir, CombineScopeResultandAnswer.Lscope), "-1", "+1", "", "+1", "");
		write(new File(dir, "gold.combine"), "w1 x", "w2 x");
		write(new File(dir, "result"), "+1", "-1");
		write(new File(dir, CombineScopeResultandAnswer.outScope_L_Label), "w1 x", "w2 x", "", "w3 x", "");
		runIn(dir, CombineScopeResultandAnswer.class);
		assertEquals(lines("+1", "-1", "-1", "+1", "", "-1", "+1", ""),
				read(new File(dir, CombineScopeResultandAnswer.outfile)));
		// A result of +1 tags its gold row F_scope and -1 tags it 0. The L join pairs the L signs
		// with label rows by position in the same way and writes each blank line as a single
		// space.
		assertEquals(lines("w1 x F_scope", "w2 x 0"), read(new File(dir, "joinResultAndGold")));
		assertEquals(lines("w1 x 0", "w2 x L_scope", " ", "w3 x L_scope", " "),
				read(new File(dir, CombineScopeResultandAnswer.outJoinLscopefile)));
	}
}
