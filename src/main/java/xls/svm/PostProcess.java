/*
 * Post-processes two token-per-line prediction files so that each block ends up with at most one
 * F_scope row and at most one L_scope row. Blocks are separated by blank lines. main runs the F
 * pass and then the L pass. Each pass redirects System.out to its own output file and reads its
 * input into blocks. It hands every block to a handler that picks one row by fixed phrase-tag
 * priorities, overwrites column 9 of every row and prints the block. Column 1 holds a phrase tag
 * such as (NP, column 3 may hold CUE and column 9 the predicted label.
 */
package xls.svm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class PostProcess {
	public static String filename="combine.test";
	public static String wenjianjia = "window_basic";
	/**
	 * These paths are built once from filename and wenjianjia when the class loads, so reassigning
	 * those fields later does not change them.
	 */
	public static String infile2 = "G:\\postdealt\\" + wenjianjia + "\\" + filename + "JoinResultAndLabel.result";//F_scope
	public static String infile3 = "G:\\postdealt\\" + wenjianjia + "\\" + filename + "JoinResultAndLabel_Lscope.result";
	
	public static String outfile = "G:\\postdealt\\" + wenjianjia + "\\BF2oneSentenceF_test_addPostZProcess.result";
	public static String outfile2 = "G:\\postdealt\\" + wenjianjia + "\\BF2oneSentenceL_test_addPostZProcess.result";
	
	/**
	 * Groups input lines into blocks ended by a blank line and rewrites each block through
	 * deal_Fscope_Block. An empty line is printed after each block so the output keeps the same
	 * block separation.
	 */
	private static void BFPostoneF_morerules(String infile, String outfile) throws IOException {
		ArrayList<String[]> csvList = new ArrayList<String[]>();

		PrintStream ps = new PrintStream(new File(outfile), "utf-8");
		// Every later System.out print goes to this file until the stream is closed below.
		System.setOut(ps);//将标准输出设定为输出文件

		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(infile), "utf-8"));
		String line = "";
		while((line = br.readLine()) != null) {
			line = line.trim();
			line = line.replace("  ", " ");
			// Remaining runs of spaces are absorbed by the split pattern. A blank line splits into
			// a single empty field, which is added to the block and then dropped by the handler.
			csvList.add(line.split(" +"));
			if(line.length() == 0) {
				deal_Fscope_Block(csvList);
				System.out.println();
				csvList = new ArrayList<String[]>();
				continue;
			}
		}
		br.close();
		ps.close();
	}
	private static void deal_Fscope_Block(ArrayList<String[]> csvList) throws IOException, FileNotFoundException {
		// Drops the empty row contributed by the terminating blank line. Every remaining row needs
		// at least ten fields, since columns 1, 3 and 9 are indexed directly.
		csvList.remove(csvList.size()-1);
		List<Integer> col1 = new ArrayList<Integer>();
		List<Integer> col12 = new ArrayList<Integer>();
		List<Integer> col13 = new ArrayList<Integer>();
		List<Integer> col14 = new ArrayList<Integer>();

		List<Integer> col3 = new ArrayList<Integer>();
		List<Integer> col9F = new ArrayList<Integer>();

		// Row indices are collected in ascending order, so get(0) later yields the earliest row of
		// a category. One row can sit in a phrase list and also in the CUE and F_scope lists.
		for(int i = 0; i < csvList.size(); i ++) {
			String[] curLine = csvList.get(i);
			if(curLine[1].equals("(NP")){
				col1.add(i);
			}else if(curLine[1].equals("(VV")){
				col12.add(i);
			}else if(curLine[1].equals("(PP")){
				col13.add(i);
			}else if(curLine[1].equals("(ADVP")){
				col14.add(i);
			}
			if(curLine[3].equals("CUE")) {
				col3.add(i);
			}
			if(curLine[9].equals("F_scope")) {
				col9F.add(i);
			}
		}
		// F is the one row that keeps F_scope. With no prediction and no category match it stays
		// 0, the first row.
		int F = 0;
		if(col9F.size() == 0) {
			if(col1.size() > 0) {
				F = col1.get(0);
			}else if(col12.size() > 0) {
				F = col12.get(0);
			}else if(col13.size() > 0) {
				F = col13.get(0);
			}else if(col14.size() > 0) {
				F = col14.get(0);
			}else if(col3.size() > 0){
				F = col3.get(0);
			}
		}else if(col9F.size() == 1){
			F = col9F.get(0);
		}
		else {
			// With several predicted rows the priority NP, VV, PP, ADVP, CUE decides, falling back
			// to the first predicted row. Example: predictions at rows 1 and 3, a (VV at row 2 and
			// an (NP at row 4 give F = 4, because NP outranks VV.
			if(col1.size() > 0) {
				F = col1.get(0);
			}else if(col12.size() > 0) {
				F = col12.get(0);
			}else if(col13.size() > 0) {
				F = col13.get(0);
			}else if(col14.size() > 0) {
				F = col14.get(0);
			}else if(col3.size() > 0){
				F = col3.get(0);
			}else {
				F = col9F.get(0);
			}
		}
		// Column 9 of every row is overwritten, then the row is printed with each field followed
		// by a space.
		for(int i = 0; i < csvList.size(); i ++) {
			String[] line = csvList.get(i);
			if(i == F) {
				line[9] = "F_scope";
			}else {
				line[9] = "0";
			}
			for(String cell : line) {
				System.out.print(cell+" ");
			}
			System.out.println();
		}
	}
	
	/**
	 * Reads blocks the same way as the F pass, but prints to outfile2 and hands each block to
	 * deal_Lscope_Block.
	 */
	private static void BFPostoneL_morerules(String infile2, String outfile2) throws IOException {
		ArrayList<String[]> csvList=new ArrayList<String[]>();
		
		PrintStream ps = new PrintStream(new File(outfile2), "utf-8");
		System.setOut(ps);//将标准输出设定为输出文件
		
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(infile2), "utf-8"));
		String line = "";
		while ((line=br.readLine())!=null) {
			line = line.trim();
			line = line.replace("  ", " ");
			csvList.add(line.split(" +"));
			if(line.length() == 0){
				deal_Lscope_Block(csvList);
				System.out.println();
				csvList=new ArrayList<String[]>();
				continue;
			}
		}
		br.close();
		ps.close();
	}
	/**
	 * Chooses one L_scope row like the F handler, but takes the latest matching row and ranks the
	 * tags (VP, (NP, (AD.
	 */
	private static void deal_Lscope_Block(ArrayList<String[]> csvList) throws IOException {
		csvList.remove(csvList.size()-1);
		List<Integer> col9L = new ArrayList<Integer>();
		List<Integer> col11L = new ArrayList<Integer>();
		List<Integer> col12L = new ArrayList<Integer>();
		List<Integer> col13L = new ArrayList<Integer>();

		for(int i = 0; i < csvList.size(); i ++) {
			String[] curLine = csvList.get(i);
			// Rows whose field count is not ten are echoed to standard error, and processing
			// continues with them.
			if(curLine.length != 10){
				System.err.println(String.join(" ", curLine));
			}
			if(curLine[9].equals("L_scope")){
				col9L.add(i);
			}
			if(curLine[1].equals("(VP")){
				col11L.add(i);
			}
			if(curLine[1].equals("(NP")){
				col12L.add(i);
			}
			if(curLine[1].equals("(AD")){
				col13L.add(i);
			}
		}
		// Index lists are ascending, so each list's final entry is the latest row with that tag.
		int L = 0;
		if(col9L.size() == 0) {
			if(col11L.size() > 0){
				L = col11L.get(col11L.size()-1);
			}else if(col12L.size() > 0){
				L = col12L.get(col12L.size()-1);
			}else if(col13L.size() > 0){
				L = col13L.get(col13L.size()-1);
			}else {
				// Without predictions or tag matches, the second-to-last row is chosen: a six-row
				// block gives L = 4. A one-row block gives L = -1, so no row is marked.
				L = csvList.size()-2;
			}
		}else if(col9L.size() == 1){
			L = col9L.get(0);
		}
		else {
			if(col11L.size() > 0){
				L = col11L.get(col11L.size()-1);
			}else if(col12L.size() > 0){
				L = col12L.get(col12L.size()-1);
			}else if(col13L.size() > 0){
				L = col13L.get(col13L.size()-1);
			}else {
				// With several predictions and no tag match, the latest predicted row wins.
				L = col9L.get(col9L.size()-1);
			}
		}
		for(int i = 0; i < csvList.size(); i ++) {
			String[] line = csvList.get(i);
			if(i == L) {
				line[9] = "L_scope";
			}else {
				line[9] = "0";
			}
			for(String cell : line) {
				System.out.print(cell+" ");
			}
			System.out.println();
		}
	}
	
	/**
	 * The F pass must finish before the L pass because each pass replaces System.out, so the L
	 * pass prints only to outfile2.
	 */
	public static void main(String[] args) throws IOException {
		BFPostoneF_morerules(infile2, outfile); //传入JoinResultAndLabel.result
		BFPostoneL_morerules(infile3, outfile2);
	}
}
