/*
 * Runs Main.evaluate on an empty temporary folder and checks the root name, project paths and
 * subproject directory the script defines. It also checks the origin values that
 * settings_3ajcz8fdy99cbteff9pryupcs reports.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.internal.scripts.ScriptOrigin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void namesRootProjectAndIncludesApp() {
      File dir = folder.getRoot();
      SettingsInternal settings = Main.evaluate(dir);
      assertEquals("MiPrimerProyecto", settings.getRootProject().getName());
      // Collecting into a set drops duplicates, so only distinct paths are compared.
      Set<String> paths = new TreeSet<>();
      for (ProjectDescriptor project : settings.getProjectRegistry().getAllProjects()) {
         paths.add(project.getPath());
      }
      assertEquals(Set.of(":", ":app"), paths);
      // The subproject directory resolves against the evaluated folder, not the working directory.
      assertEquals(new File(dir, "app"), settings.project(":app").getProjectDir());
   }

   @Test
   public void givesItsOrigin() {
      // No evaluation is needed here, because the values are read straight from a new instance.
      ScriptOrigin origin = new settings_3ajcz8fdy99cbteff9pryupcs();
      assertEquals("_BuildScript_", origin.getOriginalClassName());
      assertEquals("a05ef5d4603a8ae71220c766b1201d71", origin.getContentHash());
   }
}
