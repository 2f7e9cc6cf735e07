package vn.briveren.ONEHome.di

import javax.inject.Inject

/** The @Inject fields of [target] and its superclasses that hold nothing, as "Class.field". */
fun missingInjections(target: Any): List<String> =
    generateSequence(target.javaClass as Class<*>) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) }
        .onEach { it.isAccessible = true }
        .filter { it.get(target) == null }
        .map { "${target.javaClass.simpleName}.${it.name}" }
        .toList()
