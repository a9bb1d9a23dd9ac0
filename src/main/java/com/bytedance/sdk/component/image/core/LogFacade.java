/*
 * Static forwarder to one optional Logger that ImageFactory.init installs; every method does
 * nothing while no logger is set.
 */
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.Logger;

public class LogFacade {

    /**
     * Shared by the whole process; the last setLogger call wins, and setting null turns logging
     * off.
     */
    private static Logger logger;

    public static void setLogger(Logger logger) {
        LogFacade.logger = logger;
    }

    public static void logError(String msg) {
        if (LogFacade.logger != null) {
            LogFacade.logger.error(msg);
        }
    }

    public static void logInfo(String msg) {
        if (LogFacade.logger != null) {
            LogFacade.logger.info(msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (LogFacade.logger != null) {
            LogFacade.logger.error(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
        if (LogFacade.logger != null) {
            LogFacade.logger.warning(tag, msg);
        }
    }
}
