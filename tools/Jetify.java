// Rewrites AARs built on the old support library (android.support.*) to AndroidX with Jetifier
// (com.android.tools.build.jetifier:jetifier-processor): classes, layouts and manifest.
// Run by tools/android-res.sh:  java -cp <jetifier class path> tools/Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Jetifier's defaults: not reversed, not the support library itself, fall back when a type is
        // missing from the map, no ambiguous packages, keep signatures, no data binding version
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
