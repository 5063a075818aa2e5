@file:JvmName("ResultBoxes")

package app.handlers

// Java can't call kotlin.Result's members (their JVM names end in -impl), so the Java
// dispatch classes read a Result that reaches them boxed (say, as a LiveData value) here.

fun valueOrNull(boxed: Any): Any? = (boxed as Result<*>).getOrNull()

fun errorOrNull(boxed: Any): Throwable? = (boxed as Result<*>).exceptionOrNull()
