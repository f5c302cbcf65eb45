/*
 * Checks how Evaluation turns predictions into signs, how it extracts gold labels and what figures
 * it prints. System.out is caught in a buffer before each test and put back afterwards.
 */
package xls.svm;

import static org.junit.Assert.assertEquals;
import static xls.svm.TestFiles.lines;
import static xls.svm.TestFiles.read;
import static xls.svm.TestFiles.write;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EvaluationTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** TP 1, FP 2, FN 1, TN 1. */
	private static final String[] FIGURES = { "TP:1.0", "FP:2.0", "FN:1.0", "TN:1.0",
			"Accuracy:0.4", "Precision:0.3333333333333333", "Recall:0.5", "F:0.4" };

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	@Test
	public void mainWritesSignsAndGoldLabelsAndPrintsTheFigures() throws Exception {
		// Positive predictions become +1, negative ones -1, and 0 stays 0. The 0 row falls in no
		// cell, so Accuracy is (TP+TN)/5 = 2/5 = 0.4.
		Evaluation.predict = write(tmp.newFile(), "0.8", "1.2", "-0.5", "0.3", "-2", "0").getPath();
		// The answer file takes the first field of each test row.
		Evaluation.test = write(tmp.newFile(), "+1 |BT| a", "-1 |BT| b", "+1 |BT| c", "-1 |BT| d",
				"-1 |BT| e", "+1 |BT| f").getPath();
		Evaluation.result = tmp.newFile().getPath();
		Evaluation.answer = tmp.newFile().getPath();
		Evaluation.main(new String[0]);
		assertEquals(lines("+1", "+1", "-1", "+1", "-1", "0"), read(new File(Evaluation.result)));
		assertEquals(lines("+1", "-1", "+1", "-1", "-1", "+1"), read(new File(Evaluation.answer)));
		// With precision 1/3 and recall 1/2, F = 2PR/(P+R) = (1/3)/(5/6) = 0.4. After the figures,
		// main prints end.
		assertEquals(lines(FIGURES) + lines("end"), printed.toString("utf-8"));
	}

	@Test
	public void getCombinePrecisionSkipsBlankLines() throws Exception {
		File out = write(tmp.newFile(), "+1", "+1", "", "-1", "+1", "-1", "");
		File score = write(tmp.newFile(), "+1", "-1", "", "+1", "-1", "-1", "");
		// The first file is read as predictions and the second as gold. Swapping them would give
		// FP 1 and FN 2 instead.
		Evaluation.getCombinePrecision(out.getPath(), score.getPath());
		assertEquals(lines(FIGURES), printed.toString("utf-8"));
	}
}
