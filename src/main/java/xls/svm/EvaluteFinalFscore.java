/*
 * Scores whole sentences by exact match. Lines are gathered into blocks separated by blank lines,
 * and a block scores 1 only if the first two space-separated columns are equal on every line,
 * otherwise 0. The per-block score is written to the output file, each block's number and score
 * are printed, and the total of correct blocks is printed last. main takes both paths from the
 * arguments.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class EvaluteFinalFscore {
	public static String wenjianjia = "window_basic";
	public static String finallabel = "G:\\postdealt\\" + wenjianjia
			+ "\\basicScopefinal.score";
	public static String evaluatefile = "G:\\postdealt\\" + wenjianjia
			+ "\\score.evaluate";
	public static String fscope = "G:\\postdealt\\" + wenjianjia
			+ "\\combine.testJoinResultAndLabel.result";
	public static String lscope = "G:\\postdealt\\" + wenjianjia
			+ "\\combine.testJoinResultAndLabel_Lscope.result";

	public static void evaluateFinalScore(String infilePath, String evaluatePath)
			throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(infilePath), "utf-8"));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(evaluatePath), "utf-8"));
		String line = "";
		int count = 0, rightnum = 0, num = 0;
		List<String> infileList = new ArrayList<String>();
		while ((line = br.readLine()) != null) {
			line = line.trim();
			// This replaces each pair of spaces with one space in a single pass. Three spaces
			// therefore still leave a double space, which the split below takes as one separator.
			line = line.replace("  ", " ");

			if (line.length() > 0) {
				infileList.add(line);
			} else if (line.length() <= 0) {
				// A block is scored only when its closing blank line is read, so lines after the
				// last blank are never scored. Two blank lines in a row form an empty block, which
				// scores 1.
				count++;
				for (int i = 0; i < infileList.size(); i++) {
					// For example, "+1 +1" keeps the block correct and "+1 -1" marks it wrong. A
					// line with a single field throws ArrayIndexOutOfBoundsException.
					String arr[] = infileList.get(i).split(" +");
					if (!(arr[0].equals(arr[1]))) {
						rightnum = 1;
					}
				}
				if (rightnum == 0) {
					System.out.println(count + ":" + 1);
					bw.write(1 + "\n");
					num++;
				} else {
					bw.write(0 + "\n");
					System.out.println(count + ":" + 0);
				}
				// Reset so the next block starts as correct.
				rightnum = 0;
				infileList.clear();
			}
		}
		System.out.println(num);
		br.close();
		bw.close();
	}

	public static void main(String[] args) throws IOException {
		String infile = args[0];
		String outfile = args[1];
		evaluateFinalScore(infile, outfile);
		System.out.println("End");
	}

}
