/*
 * An empty marker interface; nothing shown here implements it.
 */
package vn.briveren.ONEHome.fluttermodule.library.engine

interface OHBindingProvider {}
