/*
 * Reads a sprite definition file and writes a second one that gives each listed sprite a "_shine"
 * copy. The program scans the source line by line and collects each sprite name and texture path
 * into two lists. It then emits one spriteType block per collected name through the WriteFile
 * helper, reusing the texture as both the sprite image and the animation mask.
 */
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/*
	Helper application to auto create _shine files for icons under fallout_national_focuses
*/
public class main {

	public static void main(String[] args) throws IOException {
		String SOURCEFILE = "z_fallout_national_focuses.gfx";
		WriteFile writerobj = new WriteFile("z_fallout_national_focuses_shine.gfx", true);
		
		// Names and texture paths are paired by list position, so the source must list them in
		// matching order and count.
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<String> filenames = new ArrayList<String>();
		try(Scanner s = new Scanner(new File(SOURCEFILE))){
			while(s.hasNextLine()){
				String thisLine = s.nextLine();
				if(thisLine.contains("name = ")) {
					// Everything after the first "name = " is kept and quotes are stripped, so the
					// line name = "GFX_a" yields GFX_a.
					String[] parts = thisLine.split("name = ");
					String thisname = parts[1].replaceAll("\"", "");
					names.add(thisname);
				}
				if(thisLine.contains("texturefile = ")) {
					String[] parts = thisLine.split("texturefile = ");
					String thisfilename = parts[1].replaceAll("\"", "");
					filenames.add(thisfilename);
				}
			}
		}catch(Exception e){
			System.out.println("Error reading file " + SOURCEFILE + ": " + e);
			return;
		}
		
		writerobj.WriteToFile("# Shiny version of icons setup by JaneDoe via script");
		writerobj.WriteToFile("spriteTypes = {");
		// Loops over the names, so a texture path without a matching name is never written.
		for(int i = 0; i < names.size(); i++) {
			System.out.println("Writing File #" + i);
			writerobj.WriteToFile("	spriteType = {");
			writerobj.WriteToFile("		name = \"" + names.get(i) + "_shine\"");
			writerobj.WriteToFile("		texturefile = \"" + filenames.get(i) + "\"");
			writerobj.WriteToFile("		effectFile = \"gfx/FX/buttonstate.lua\"");
			writerobj.WriteToFile("		animation = {");
			writerobj.WriteToFile("			animationmaskfile = \"" + filenames.get(i) + "\"");
			writerobj.WriteToFile("			animationtexturefile = \"gfx/interface/goals/shine_overlay.dds\" 	# <- the animated file");
			writerobj.WriteToFile("			animationrotation = -90.0		# -90 clockwise 90 counterclockwise(by default)");
			writerobj.WriteToFile("			animationlooping = no			# yes or no ;)");
			writerobj.WriteToFile("			animationtime = 0.75				# in seconds");
			writerobj.WriteToFile("			animationdelay = 0			# in seconds");
			writerobj.WriteToFile("			animationblendmode = \"add\"       #add, multiply, overlay");
			writerobj.WriteToFile("			animationtype = \"scrolling\"      #scrolling, rotating, pulsing");
			writerobj.WriteToFile("			animationrotationoffset = { x = 0.0 y = 0.0 }");
			writerobj.WriteToFile("			animationtexturescale = { x = 1.0 y = 1.0 }");
			writerobj.WriteToFile("		}");
			// Repeats the first animation block with only the rotation flipped from -90 to 90, so
			// the overlay scrolls in both directions.
			writerobj.WriteToFile("		animation = {");
			writerobj.WriteToFile("			animationmaskfile = \"" + filenames.get(i) + "\"");
			writerobj.WriteToFile("			animationtexturefile = \"gfx/interface/goals/shine_overlay.dds\" 	# <- the animated file");
			writerobj.WriteToFile("			animationrotation = 90.0		# -90 clockwise 90 counterclockwise(by default)");
			writerobj.WriteToFile("			animationlooping = no			# yes or no ;)");
			writerobj.WriteToFile("			animationtime = 0.75				# in seconds");
			writerobj.WriteToFile("			animationdelay = 0			# in seconds");
			writerobj.WriteToFile("			animationblendmode = \"add\"       #add, multiply, overlay");
			writerobj.WriteToFile("			animationtype = \"scrolling\"      #scrolling, rotating, pulsing");
			writerobj.WriteToFile("			animationrotationoffset = { x = 0.0 y = 0.0 }");
			writerobj.WriteToFile("				animationtexturescale = { x = 1.0 y = 1.0 }");
			writerobj.WriteToFile("		}");
			writerobj.WriteToFile("		legacy_lazy_load = no");
			writerobj.WriteToFile("	}");
		}
		// Closes the spriteTypes block opened before the loop.
		writerobj.WriteToFile("}");
	}

}
