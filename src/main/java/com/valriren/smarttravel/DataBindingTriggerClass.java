/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.valriren.smarttravel;

public class DataBindingTriggerClass {
    //仅用于生成BR文件
}
