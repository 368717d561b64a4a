package com.telretix.app.Educator.DashBoard.Model.Plan;

/**
 * The highest plan on offer; no field of it is read.
 */
public class MaxValuePlan {
}
