/*
 * Holds the shared logging state that LibCat.configure overwrites.
 */
package com.elvishew.xlog.libcat.internal;

import com.elvishew.xlog.printer.Printer;

public class Cat {

    public static boolean enabled = true;

    /**
     * Stays null until LibCat.configure assigns a printer.
     */
    public static Printer printer;
}
