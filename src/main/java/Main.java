/*
 * Builds a Gradle Settings object for a directory, runs the settings_3ajcz8fdy99cbteff9pryupcs
 * script against it, and prints the project tree it produces. evaluate borrows a ProjectBuilder
 * Gradle instance for its service registry. It creates Settings through SettingsFactory, then
 * binds the script to that Settings and runs it. main only reports what the script registered.
 */
import java.io.File;

import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.instantiation.InstantiatorFactory;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

// Stand-in for the Gradle launcher, the host: like Gradle, it creates the build's real Settings, hands it to the script and runs it.
public class Main {
   public static SettingsInternal evaluate(File dir) {
      File userHome = new File(System.getProperty("user.home"), ".gradle");
      GradleInternal gradle = (GradleInternal)ProjectBuilder.builder().withProjectDir(dir).withGradleUserHomeDir(userHome).build().getGradle();
      ServiceRegistry services = gradle.getServices();
      SettingsFactory factory = new SettingsFactory(services.get(InstantiatorFactory.class).decorateLenient(services), services, services.get(ScriptHandlerFactory.class));
      // The text is empty, and the same source object is given both to the factory and to the
      // script, so both name one source.
      TextResourceScriptSource source = new TextResourceScriptSource(new StringTextResource("settings", ""));
      SettingsInternal settings = factory.createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope()).getSettings();
      settings_3ajcz8fdy99cbteff9pryupcs script = new settings_3ajcz8fdy99cbteff9pryupcs();
      script.setScriptSource(source);
      // init binds the script to this Settings and its services, so it must come before run.
      script.init(settings, settings.getServices());
      script.run();
      // Returned after run, so callers see whatever the script changed.
      return settings;
   }

   public static void main(String[] args) {
      // With no argument the current directory is used; making it absolute keeps the printed
      // project directories absolute.
      SettingsInternal settings = evaluate(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
      System.out.println("root project: " + settings.getRootProject().getName());
      // getAllProjects includes the root, which prints with path ":".
      for (ProjectDescriptor project : settings.getProjectRegistry().getAllProjects()) {
         System.out.println(project.getPath() + " " + project.getProjectDir());
      }
   }
}
