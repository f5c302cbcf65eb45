package xls.svm;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

/**
 * Test helper: writes and reads small UTF-8 files, and starts a program in a working folder of
 * its own, for the programs that read fixed file names.
 */
class TestFiles {
	static File write(File file, String... lines) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file), "utf-8");
		w.write(lines(lines));
		w.close();
		return file;
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "utf-8");
	}

	/** Each line followed by a newline, as the programs write them. */
	static String lines(String... lines) {
		StringBuilder sb = new StringBuilder();
		for (String line : lines) {
			sb.append(line).append("\n");
		}
		return sb.toString();
	}

	static void runIn(File dir, Class<?> program) throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), program.getName()).directory(dir)
				.inheritIO().start();
		assertEquals(0, p.waitFor());
	}
}
