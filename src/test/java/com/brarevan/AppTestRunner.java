package com.brarevan;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the host's parts a device would give: the stand-in backend on this machine
 * (one per JVM, shared by every sandbox) and the AndroidKeyStore stand-in.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Host.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(Host.class)
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("hoststubs")
                .build();
    }
}
