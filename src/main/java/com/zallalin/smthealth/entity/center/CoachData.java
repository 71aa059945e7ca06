/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.zallalin.smthealth.entity.center;

public class CoachData {
}
