/*
 * Declares an AspectJ aspect that has no advice or pointcuts.
 */
package com.elvishew.xlog.libcat.internal;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class LogAspect {
}
