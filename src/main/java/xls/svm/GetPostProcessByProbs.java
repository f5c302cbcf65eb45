/*
 * Post-processes sentence predictions so that each blank-line-separated sentence keeps exactly one
 * "+1" row. main collects split rows until a blank line, then calls getOneF. getOneF chooses the
 * single existing "+1" row or, failing that, the row with the largest last-column value, rewrites
 * every first column and writes the rows through the shared writer.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class GetPostProcessByProbs {

	public static String srcpath = "finalResult.txt";
	public static String outpath = "post.txt";

	static List<File> list = new ArrayList<File>();
	static List<File> list2 = new ArrayList<File>();
	/**
	 * Opened in main before any call to getOneF, which writes through it.
	 */
	static BufferedWriter bw;
	static ArrayList<String[]> csvList = new ArrayList<String[]>(); // 用来保存数据

	/**
	 * 后处理：每个句子只保留一个 +1
	 * 
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		String resultPath = args[0];
		String postProcessPath = args[1];
		BufferedReader br = new BufferedReader(new InputStreamReader(
				new FileInputStream(resultPath), "utf-8"));
		bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
				postProcessPath), "utf-8"));
		String line = "";
		while ((line = br.readLine()) != null) {
			// The line is split before trimming, so the blank separator is stored as a row too,
			// and getOneF removes it first. Rows after the last blank line are never written.
			csvList.add(line.split(" "));
			line = line.trim();
			if (line.length() == 0) {
				getOneF(csvList);
				bw.write("\n");
				csvList = new ArrayList<String[]>();
			}
		}
		br.close();
		bw.close();
		sop("end...");
	}

	private static void getOneF(ArrayList<String[]> csvList) throws IOException {
		// 去掉句末的空行
		csvList.remove(csvList.size() - 1);
		// An empty sentence, from two blank lines in a row, has no row to keep.
		if (csvList.isEmpty())
			return;
		List<Integer> col0F = new ArrayList<Integer>();
		List<Double> proF = new ArrayList<Double>();

		for (int i = 0; i < csvList.size(); i++) {
			String[] curLine = csvList.get(i);
			if (curLine[0].equals("+1")) {
				col0F.add(i);
			}
			// 把最后一列提取出来
			proF.add(Double.parseDouble(curLine[curLine.length - 1]));
		}
		int F = 0;
		// For example, rows ending 0.2, 0.6 and 0.4 with no "+1" keep row 1. With two or more "+1"
		// rows, the maximum is taken over all rows, not only the "+1" rows.
		if (col0F.size() == 1) {
			F = col0F.get(0);
		} else {
			F = getMaxIndex(proF);
		}
		for (int i = 0; i < csvList.size(); i++) {
			String line[] = csvList.get(i);
			if (i == F) {
				line[0] = "+1";
			} else {
				line[0] = "-1";
			}
			// Each field is followed by a space, so every output row ends in a trailing space.
			for (String s : line) {
				bw.write(s + " ");
			}
			bw.write("\n");
			System.out.println();
		}
	}

	/**
	 * Needs a non-empty list, or get(0) throws. The comparison is strict, so on a tie the first
	 * index wins, and the current best index is printed at each step.
	 */
	public static int getMaxIndex(List<Double> proF) {
		Double max = proF.get(0);
		int maxIndex = 0;
		for (int i = 0; i < proF.size(); i++) {
			if (max < proF.get(i)) {
				max = proF.get(i);
				maxIndex = i;
			}
			sop(maxIndex);
		}
		return maxIndex;
	}
	/**
	 * Adds each entry of a directory to the static list. Returns null when File.list gives null,
	 * for example when the path is not a directory.
	 */
	public static File getFile(String file) throws IOException {
		File myfile = new File(file);
		String[] str = myfile.list();
		if (str == null)
			return null;
		for (String s : str) {
			File temp = new File(myfile, s);
			sop(temp);
			list.add(temp);
		}
		return myfile;
	}

	public static void sop(Object o) {
		System.out.println(o);
	}

}
