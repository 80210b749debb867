/*
 * An empty package-private class with no fields or methods.
 */
package com.telrabex.screenlocksecurity;

class App_ComponentTreeDeps {
}
