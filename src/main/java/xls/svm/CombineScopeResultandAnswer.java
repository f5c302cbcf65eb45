/*
 * Merges scope prediction files and tags prediction lines with gold answers. combineScope inserts
 * the next block of the second file at every blank line of the first. The two join methods read a
 * prediction file and a label file in step and append "0" for a "-1" label or a scope tag for
 * "+1". main runs the merge on the static paths, then the F join on local relative paths, then the
 * L join on static paths.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class CombineScopeResultandAnswer {

	/**
	 * The path fields below are built once, when the class is initialised, from filename and the
	 * folder names. Assigning filename later does not rebuild them.
	 */
	public static String filename = "combine.test";
	public static String F2L = "TreeF";
	public static String L2F = "TreeL";
	public static String Fscope = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\" + F2L
			+ "\\chaifen\\" + filename + "basicFresult.chaifen";
	public static String Lscope = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\" + L2F
			+ "\\chaifen\\" + filename + "basicLresult.chaifen";
	public static String outScope_F_Label = "G:\\Javapro\\Hedge\\Regex\\"
			+ filename + "\\penn\\label\\" + filename + "FScopeandLabel.combine";
	public static String outScope_L_Label = "G:\\Javapro\\Hedge\\Regex\\"
			+ filename + "\\penn\\label\\" + filename + "LScopeandLabel.combine";
	public static String outJoinFscopefile = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ F2L + "\\" + filename + "JoinResultAndLabel.result";
	public static String outJoinLscopefile = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"
			+ L2F + "\\" + filename + "JoinResultAndLabel_Lscope.result";
	public static String outfile = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\Combine\\result.combine";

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
			if (line.length() > 0) {
				bw.write(line);
				bw.write("\n");
			} else if (line.length() <= 0) {
				// Lines are not trimmed here, so a line of only spaces counts as content and is
				// copied rather than treated as a block separator.
				while ((line2 = br2.readLine()) != null
						&& line2.length() != 0) {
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

	private static void joinResultAndAnswer_Fscope(String scopePath,
			String labelPath, String outJoinPath) throws IOException {
		// Both readers use the platform default charset, while the writer uses UTF-8.
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(scopePath)));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(labelPath)));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(outJoinPath), "utf-8"));
		String line = "";
		String line2 = "";
		// Stops at the end of the shorter file, so extra lines in the longer file are dropped.
		while ((line = br.readLine()) != null
				&& (line2 = br2.readLine()) != null) {
			bw.write(line + " ");
			// Labels must match exactly. Any other value, such as "1", adds no tag and leaves the
			// line ending in a space.
			if (line2.equals("-1")) {
				bw.write("0");
			} else if (line2.equals("+1")) {
				bw.write("F_scope");
			}
			bw.write("\n");
		}

		br.close();
		br2.close();
		bw.close();
	}

	private static void joinResultAndAnswer_Lscope(String scopePath,
			String labelPath, String outJoinPath) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(scopePath)));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(
				new FileInputStream(labelPath)));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(outJoinPath), "utf-8"));
		String line = "";
		String line2 = "";
		while ((line = br.readLine()) != null
				&& (line2 = br2.readLine()) != null) {
			bw.write(line + " ");
			if (line2.equals("-1")) {
				bw.write("0");
			} else if (line2.equals("+1")) {
				bw.write("L_scope");
			}
			bw.write("\n");
		}
		br.close();
		br2.close();
		bw.close();
	}

	public static void main(String[] args) throws IOException {
		combineScope(Fscope, Lscope, outfile);

		// These locals shadow the static fields of the same names. The F join therefore reads
		// "gold.combine" and "result" from the working directory, while the L join still uses the
		// static paths.
		String outScope_F_Label = "gold.combine";
		String Fscope = "result";
		String outJoinFscopefile = "joinResultAndGold";
		joinResultAndAnswer_Fscope(outScope_F_Label, Fscope, outJoinFscopefile);
		joinResultAndAnswer_Lscope(outScope_L_Label, Lscope, outJoinLscopefile);

		System.out.println("End this");
	}
}
