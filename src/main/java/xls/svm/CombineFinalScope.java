/*
 * Merges two blank-line-separated block files: each non-empty line of the first file is copied
 * trimmed, and at each blank line of the first file the next block from the second file is
 * inserted before the blank separator. For example, "a\nb\n\n" and "c\n\n" give "a\nb\nc\n\n".
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class CombineFinalScope {
	private static void combineScope(String fscope, String lscope,
			String scopefile) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(fscope), "utf-8"));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(lscope), "utf-8"));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(scopefile), "utf-8"));
		String line = "", line2 = "";
		while ((line = br.readLine()) != null) {
			line = line.trim();
			if (line.length() > 0) {
				bw.write(line);
				bw.write("\n");
			} else if (line.length() <= 0) {
				// Reads the second file through its next blank line, so the second file's blocks
				// pair with the first file's blocks in order. If the second file has run out,
				// nothing is inserted, but the blank separator is still written.
				while ((line2 = br2.readLine()) != null
						&& (line2 = line2.trim()).length() != 0) {
					bw.write(line2 + "\n");
				}
				bw.write("\n");

			}
		}
		System.out.println("end");
		br.close();
		br2.close();
		bw.close();
	}

	public static void main(String[] args) throws IOException {
		String wenjianjia = "window_basic";
		String fscope = "G:\\postdealt\\" + wenjianjia
				+ "\\BF2oneSentenceF_test_addPostZProcess.result";
		String lscope = "G:\\postdealt\\" + wenjianjia
				+ "\\BF2oneSentenceL_test_addPostZProcess.result";
		String finallabel = "G:\\postdealt\\" + wenjianjia
				+ "\\basicScopefinal.score";

		combineScope(fscope, lscope, finallabel);
		System.out.println("End this process ");
	}
}
