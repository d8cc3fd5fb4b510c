/*
 * Each call reopens the file, writes one separator-terminated line and closes it.
 */
import java.io.FileWriter;
import java.io.IOException;

/*
	Writes lines of text to one file, after what it holds when append is true
*/
public class WriteFile {

	private String path;
	private boolean append;

	public WriteFile(String path, boolean append) {
		this.path = path;
		this.append = append;
	}

	public void WriteToFile(String line) throws IOException {
		// With append false, every call truncates first, so only the last line remains.
		FileWriter writer = new FileWriter(path, append);
		writer.write(line + System.lineSeparator());
		writer.close();
	}

}
