package testutil;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner that also loads javax.microedition.* and javax.wireless.* (the MIDP layer,
 * which is this project's own code) inside the sandbox. Robolectric never loads "javax." classes
 * there, so without this they would see un-instrumented android classes (Bitmap, View...) from the
 * plain class path, and the game's classes, loaded in the sandbox, could not use them.
 */
public class MidpRunner extends RobolectricTestRunner {
	public MidpRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new Config(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)));
	}

	private static final class Config extends InstrumentationConfiguration {
		Config(InstrumentationConfiguration.Builder b) {
			super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
					b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
					b.classesToNotInstrumentRegex);
		}

		@Override
		public boolean shouldAcquire(String name) {
			return name.startsWith("javax.microedition.") || name.startsWith("javax.wireless.")
					|| super.shouldAcquire(name);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Config && super.equals(o);
		}

		@Override
		public int hashCode() {
			return super.hashCode() + 1;
		}
	}
}
