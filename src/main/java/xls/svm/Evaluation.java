/*
 * Scores binary predictions against gold labels. getAccuarcy turns each real-valued prediction
 * into "+1", "-1" or "0" by its sign and writes the first field of each test line as the gold
 * label. getPrecision then reads those two files in step, counts the confusion cells and prints
 * accuracy, precision, recall and F. getCombinePrecision does the same but skips pairs where
 * either line is empty. main must call getAccuarcy first, because getPrecision reads the files it
 * writes.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class Evaluation {
	/**
	 * The fixed paths below are all built from this folder name when the class is initialised.
	 */
	public static String ForLscope = "TreeL";
	public static String test = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ ForLscope + "\\combine.testSVMLshortTreePath";
	public static String predict = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ ForLscope + "\\pre1";
	public static String result = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ ForLscope + "\\ResultofSvm";
	public static String answer = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ ForLscope + "\\Answer";

	public static void getAccuarcy(String pre, String test, String out,
			String score) throws IOException, FileNotFoundException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(pre), "utf-8"));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(test), "utf-8"));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(out), "utf-8"));
		BufferedWriter bw2 = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(score), "utf-8"));
		String line = "";
		double num = 0.0;
		while ((line = br.readLine()) != null) {
			// For example, "0.37" gives "+1", "-1.2" gives "-1" and "0" gives "0". A line that is
			// not a number throws NumberFormatException.
			num = Double.parseDouble(line);
			if (num > 0) {
				bw.write("+1");
			} else if (num < 0) {
				bw.write("-1");
			} else {
				bw.write("0");
			}

			bw.write("\n");
		}
		while ((line = br2.readLine()) != null) {
			// Keeps only the text before the first space of each test line as the gold label. A
			// line with no space is written whole.
			String arg[] = line.split(" ");
			bw2.write(arg[0] + "\n");
		}
		// Closing the writers flushes the prediction and answer files that getPrecision reads
		// next.
		bw.close();
		bw2.close();
		br.close();
		br2.close();
	}

	public static void getPrecision(String out, String score)
			throws UnsupportedEncodingException, IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(out), "utf-8"));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(score), "utf-8"));
		String line, line2;
		double tp = 0, fp = 0, fn = 0, tn = 0, F = 0;
		int src = 0;
		int tag = 0;
		while ((line = br.readLine()) != null
				&& (line2 = br2.readLine()) != null) {
			// Integer.parseInt accepts "+1" and "-1". A "0" prediction matches no branch and is
			// left out of every count. An empty line throws NumberFormatException.
			src = Integer.parseInt(line);
			tag = Integer.parseInt(line2);
			if ((src == 1) && (tag == 1)) {
				tp++;
			} else if ((src == 1) && (tag == -1)) {
				fp++;
			} else if ((src == -1) && (tag == 1)) {
				fn++;
			} else if ((src == -1) && (tag == -1)) {
				tn++;
			}
		}
		// Example: tp=8, fp=2, fn=4, tn=6 gives accuracy 14/20=0.7, precision 0.8, recall
		// 8/12≈0.667 and F≈0.727. With no positive predictions, tp+fp is 0, so precision becomes
		// NaN, and so does F.
		double accuracy = (tp + tn) / (tp + tn + fn + fp);
		double precise = tp / (tp + fp);
		double recall = tp / (tp + fn);
		F = precise * recall * 2 / (precise + recall);
		System.out.println("TP:" + tp);
		System.out.println("FP:" + fp);
		System.out.println("FN:" + fn);
		System.out.println("TN:" + tn);
		System.out.println("Accuracy:" + accuracy);

		System.out.println("Precision:" + precise);
		System.out.println("Recall:" + recall);
		System.out.println("F:" + F);
		br.close();
		br2.close();
	}

	public static void getCombinePrecision(String out, String score)
			throws UnsupportedEncodingException, IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(out), "utf-8"));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(score), "utf-8"));
		String line, line2;
		double tp = 0, fp = 0, fn = 0, tn = 0, F = 0;
		int src = 0;
		int tag = 0;
		while ((line = br.readLine()) != null
				&& (line2 = br2.readLine()) != null) {
			// Blank lines are still read from both files, so both files must have blanks at the
			// same positions to stay paired.
			if (line.length() > 0 && line2.length() > 0) {
				src = Integer.parseInt(line);
				tag = Integer.parseInt(line2);
				if ((src == 1) && (tag == 1)) {
					tp++;
				} else if ((src == 1) && (tag == -1)) {
					fp++;
				} else if ((src == -1) && (tag == 1)) {
					fn++;
				} else if ((src == -1) && (tag == -1)) {
					tn++;
				}
			}
		}
		double accuracy = (tp + tn) / (tp + tn + fn + fp);
		double precise = tp / (tp + fp);
		double recall = tp / (tp + fn);
		F = precise * recall * 2 / (precise + recall);
		System.out.println("TP:" + tp);
		System.out.println("FP:" + fp);
		System.out.println("FN:" + fn);
		System.out.println("TN:" + tn);
		System.out.println("Accuracy:" + accuracy);

		System.out.println("Precision:" + precise);
		System.out.println("Recall:" + recall);
		System.out.println("F:" + F);
		br.close();
		br2.close();
	}

	public static void main(String[] args) throws IOException {

		getAccuarcy(predict, test, result, answer);
		getPrecision(result, answer);

		System.out.println("end");
	}
}
