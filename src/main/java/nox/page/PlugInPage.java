/*
 * An abstract base for plug-in pages that adds nothing to UIEngine.
 */
package nox.page;

import nox.script.UIEngine;

public abstract class PlugInPage extends UIEngine {
}
