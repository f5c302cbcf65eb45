/*
 * Checks that CombineProbAndResult pairs result and probability lines by position, and that
 * getRealLabel keeps only the first two fields of each row.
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

public class CombineProbAndResultTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainPutsTheSignInFrontAndTheSecondProbabilityBehind() throws Exception {
		File res = write(tmp.newFile(), "a x", "b y", "", "c z");
		File probs = write(tmp.newFile(), "0.3 0.7", "0.5 0.5", "0.9 0.1", "0.6 0.4");
		File out = tmp.newFile();
		CombineProbAndResult.main(new String[] { res.getPath(), probs.getPath(), out.getPath() });
		assertEquals(lines("+1 a x 0.7", "-1 b y 0.5", "", "-1 c z 0.4"), read(out));
	}

	@Test
	public void getRealLabelKeepsTheFirstTwoFields() throws Exception {
		File in = write(tmp.newFile(), "+1 -1 w x", "", "-1 -1 y");
		File out = tmp.newFile();
		CombineProbAndResult.getRealLabel(in.getPath(), out.getPath());
		assertEquals(lines("+1 -1", "", "-1 -1"), read(out));
	}
}
