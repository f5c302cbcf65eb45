/*
 * Builds a labelled result file by reading a result file and a probability file in step. Each
 * non-empty result line gets a "+1" or "-1" label, chosen from the two probability columns,
 * followed by the result line and the second probability. A blank result line becomes a blank
 * output line. getRealLabel separately keeps the first two space-separated fields of each line.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class CombineProbAndResult {
	public static void main(String[] args) throws IOException {
		String resPath = args[0];
		String probPath = args[1];
		String outPath = args[2];
		combineProbsAndRes(resPath, probPath,
				outPath);
		System.out.println("start...");
	}

	public static void getRealLabel(String labelPath, String outJoinPath)
			throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(labelPath)));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(outJoinPath), "utf-8"));
		String line = "";
		while ((line = br.readLine()) != null) {
			if (line.length() == 0) {
				bw.write("\n");
			} else {
				String[] word = line.split(" ");
				// A non-empty line with fewer than two space-separated fields throws
				// ArrayIndexOutOfBoundsException.
				bw.write(word[0] + " " + word[1]+"\n");
			}
		}
		br.close();
		bw.close();

	}

	public static void combineProbsAndRes(String resPath, String probPath,
			String outPath) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(resPath), "utf-8"));
		BufferedReader probBr = new BufferedReader(
                new InputStreamReader(new FileInputStream(probPath), "utf-8"));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(outPath), "utf-8"));
		String resLine = null;
		String probLine = null;
		// A probability line is read even when the result line is blank, so the two files must
		// stay aligned line for line. The loop stops when either file ends.
		while ((resLine = br.readLine()) != null
				&& (probLine = probBr.readLine()) != null) {
			if (resLine.length() == 0) {
				bw.write("\n");
			} else {
				String[] word = probLine.split(" ");
				double falseword = Double.parseDouble(word[0]);
				double trueword = Double.parseDouble(word[1]);
				// Ties go to the negative label. For example, "0.5 0.5" gives "-1 ", and "0.3 0.7"
				// gives "+1 <result line> 0.7".
				if (falseword >= trueword) {
					bw.write("-1 ");
				} else {
					bw.write("+1 ");

				}
				bw.write(resLine + " ");
				bw.write(word[1] + "\n");
			}
		}
		br.close();
		probBr.close();
		bw.close();

	}
}
