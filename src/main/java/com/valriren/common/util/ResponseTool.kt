/*
 * Declares an empty singleton object that holds no state or functions.
 */
package com.valriren.common.util

object ResponseTool
