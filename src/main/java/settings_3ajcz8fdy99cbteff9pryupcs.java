/*
 * Gradle settings script class in which run sets the root project's name property and then calls
 * include with one project path, both through dynamic Groovy call sites. The call sites are built
 * lazily from a two-entry name table and passed through Gradle instrumentation. They are then
 * cached in a static soft reference that all instances share, so a cleared reference just causes a
 * rebuild.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_3ajcz8fdy99cbteff9pryupcs extends SettingsScript implements ScriptOrigin {
   private static final String __originalClassName = "_BuildScript_";
   private static final String __signature = "a05ef5d4603a8ae71220c766b1201d71";
   private static ClassInfo $staticClassInfo;
   public static transient boolean __$stMC;
   private static SoftReference $callSiteArray;

   public String getOriginalClassName() {
      return __originalClassName;
   }

   public String getContentHash() {
      return __signature;
   }

   public settings_3ajcz8fdy99cbteff9pryupcs() {
      // Fills the shared call-site cache early so that run finds it ready; the returned array is
      // discarded here.
      $getCallSiteArray();
   }

   // rootProject.name = "MiPrimerProyecto"; include ":app"
   public Object run() {
      CallSite[] sites = $getCallSiteArray();
      try {
         // sites[0] reads rootProject from this script, then the name property on that result is
         // assigned; index 0 pairs with names[0].
         ScriptBytecodeAdapter.setProperty("MiPrimerProyecto", (Class)null, sites[0].callGroovyObjectGetProperty(this), "name");
         return sites[1].callCurrent(this, ":app");
      } catch (Throwable t) {
         // Any throwable leaves run as an unchecked exception, so run needs no throws clause.
         throw UncheckedException.throwAsUncheckedException(t);
      }
   }

   protected MetaClass $getStaticMetaClass() {
      // Subclasses get a freshly initialized metaclass; only this exact class uses the cached
      // ClassInfo.
      if (this.getClass() != settings_3ajcz8fdy99cbteff9pryupcs.class) {
         return ScriptBytecodeAdapter.initMetaClass(this);
      } else {
         ClassInfo info = $staticClassInfo;
         if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
         }

         return info.getMetaClass();
      }
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "rootProject";
      names[1] = "include";
   }

   private static CallSiteArray $createCallSiteArray() {
      // The size 2 must cover every sites index used in run, so a new call in run needs a name
      // here too.
      String[] names = new String[2];
      $createCallSiteArray_1(names);
      return new CallSiteArray(settings_3ajcz8fdy99cbteff9pryupcs.class, names);
   }

   private static CallSite[] $getCallSiteArray() {
      CallSiteArray array;
      // Rebuilds when the array was never built, or when the soft reference was cleared under
      // memory pressure.
      if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
         array = $instrumentedCallSiteArray();
         $callSiteArray = new SoftReference(array);
      }

      return array.array;
   }

   private static CallSiteArray $instrumentedCallSiteArray() {
      CallSiteArray array = $createCallSiteArray();
      Instrumented.groovyCallSites(array);
      return array;
   }
}
