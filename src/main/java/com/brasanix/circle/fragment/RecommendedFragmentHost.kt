package com.brasanix.circle.fragment

/**
 * Holds the RecommendedFragment that its dialog callbacks act on.
 */
class RecommendedFragmentHost(val fragment: RecommendedFragment)
