/*
 * Copies an on/off flag and a printer into the static fields that Cat reads.
 */
package com.elvishew.xlog.libcat;

import com.elvishew.xlog.libcat.internal.Cat;
import com.elvishew.xlog.printer.Printer;

public class LibCat {
    public static void configure(boolean enabled, Printer printer) {
        Cat.enabled = enabled;
        Cat.printer = printer;
    }
}
