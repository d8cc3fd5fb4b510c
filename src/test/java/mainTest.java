/*
 * Runs the compiled main class as a separate JVM in a fresh temporary folder and checks the files
 * it reads and writes there. One test seeds a two-sprite input and checks the shine file's header,
 * sprite order and texture fields, and that a second run appends another block; the other checks
 * that a missing input gives an error and no output file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run() throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		// The child's working directory is the temporary folder, so main's relative file names
		// resolve there, and stderr is merged into the returned text.
		Process p = new ProcessBuilder(java, "-cp", new File("target/classes").getAbsolutePath(), "main")
			.directory(folder.getRoot()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return out;
	}

	@Test
	public void writesOneShineSpritePerIconAndAppends() throws Exception {
		Files.writeString(new File(folder.getRoot(), "z_fallout_national_focuses.gfx").toPath(),
			"spriteTypes = {\n\tspriteType = {\n\t\tname = \"GFX_a\"\n\t\ttexturefile = \"gfx/a.dds\"\n\t}\n"
			+ "\tspriteType = {\n\t\tname = \"GFX_b\"\n\t\ttexturefile = \"gfx/b.dds\"\n\t}\n}\n");
		assertTrue(run().contains("Writing File #1"));
		File shine = new File(folder.getRoot(), "z_fallout_national_focuses_shine.gfx");
		String text = Files.readString(shine.toPath());
		assertTrue(text.startsWith("# Shiny version of icons setup by JaneDoe via script"));
		assertTrue(text.contains("spriteTypes = {"));
		int first = text.indexOf("name = \"GFX_a_shine\"");
		assertTrue(0 < first && first < text.indexOf("name = \"GFX_b_shine\""));
		assertTrue(text.contains("\t\ttexturefile = \"gfx/b.dds\""));
		assertTrue(text.contains("\t\t\tanimationmaskfile = \"gfx/a.dds\""));
		assertTrue(text.trim().endsWith("}"));
		run();
		// Two runs leave two spriteTypes headers; split yields one more piece than matches, hence
		// the minus one.
		assertEquals(2, Files.readString(shine.toPath()).split("spriteTypes = \\{").length - 1);
	}

	@Test
	public void missingInputIsReportedAndNothingWritten() throws Exception {
		assertTrue(run().startsWith("Error reading file z_fallout_national_focuses.gfx"));
		assertFalse(new File(folder.getRoot(), "z_fallout_national_focuses_shine.gfx").exists());
	}

}
