package com.valriren.smarttravel.view.jgraph.models

/**
 * One point of a JcoolGraph: its value and its x-axis label.
 */
class Jchart(val value: Int, val label: String)
