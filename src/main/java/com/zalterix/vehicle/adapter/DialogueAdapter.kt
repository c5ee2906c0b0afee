package com.zalterix.vehicle.adapter

/**
 * The adapter variable of the dialogue layout's binding. The layout shows its conversations through
 * the fragment it holds, so nothing reads this variable.
 */
class DialogueAdapter
