/*
 * Regroups a flat result file into sentence blocks by walking a label file in step with it. Every
 * non-empty label line consumes one result line, and every blank label line flushes the collected
 * result lines followed by a blank line. main passes its three command-line arguments straight to
 * resulotion.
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

public class Resulotion {
	public static String FscopeFileFlags = "TreeF";
	public static String LscopeFileFlags = "TreeL";
	
	public static String filename="combine.test";
	public static String result = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"+FscopeFileFlags+"\\ResultofSvm";//传入的第一个参数
	public static String result_L = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"+LscopeFileFlags+"\\ResultofSvm";//传入的第一个参数
	
	public static String fBasicwithPhrase = "G:\\Javapro\\Hedge\\Regex\\"+filename+"\\penn\\svm\\" +filename+"FbasicPhrase.svm";
	public static String lBasicwithPhrase = "G:\\Javapro\\Hedge\\Regex\\"+filename+"\\penn\\svm\\" +filename+"LbasicPhrase.svm";
	
	public static String LabelFile = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"+LscopeFileFlags+"\\chaifen\\"
			+ filename+"basicLresult.chaifen";//传入的第二个参数
	public static String FlabelFile = "G:\\cgwin\\home\\svm_light_tk\\yuliao\\"+FscopeFileFlags+"\\chaifen\\"
			+ filename+"basicFresult.chaifen";//传入的第二个参数
	

	/**
	 * The label file drives the loop, and the result file is read only on non-empty label lines,
	 * so both must list rows in the same order. Example: labels a, b, blank, c, blank with results
	 * r1, r2, r3 produce r1, r2, a blank line, r3, a blank line.
	 */
	public static void resulotion(String test, String labelflag, String outfile) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(test), "utf-8"));
		BufferedReader br2 = new BufferedReader(new InputStreamReader(new FileInputStream(labelflag), "utf-8"));
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outfile), "utf-8"));

		String line = "",line2 = "";
		List<String> arrlist = new ArrayList<String>();
		while((line2 = br2.readLine()) != null) {
			if(line2.length() > 0) {
				line = br.readLine();	//每个标签行读取一行对应的结果
				arrlist.add(line);
				continue;
			}
			if(line2.length() <= 0) {	//合并为一个句子
				// A group is dropped without output when it is empty, as with consecutive blank
				// label lines. It is also dropped when its first entry is null, which readLine
				// returns once the result file is exhausted.
				if(arrlist.isEmpty() || arrlist.get(0) == null) {
					arrlist.clear();
				}else {
					for(int i=0;i<arrlist.size();i++) {
						bw.write(arrlist.get(i)+"\n");
					}
					bw.write("\n");
					arrlist.clear();
				}
			}
		}
		br.close();
		br2.close();
		bw.close();
	}
	public static void main(String[] args) throws IOException {
		// Fewer than three arguments make this indexing throw ArrayIndexOutOfBoundsException
		// before any file is opened.
		String result = args[0];	//传入的第一个参数
		String FlabelFlags = args[1];//传入的第二个参数
		String outLabelPath = args[2];//传入的第三个参数
		
		resulotion(result, FlabelFlags, outLabelPath);
		System.out.println("END");
	}
}
