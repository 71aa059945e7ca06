package com.brasanix.circle.adapter

/**
 * CircleHomeAdapter's helper object; the adapter keeps one and calls nothing on it.
 */
class PreDrawListener
