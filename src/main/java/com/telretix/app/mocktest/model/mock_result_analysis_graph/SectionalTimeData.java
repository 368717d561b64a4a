/*
 * Pairs one section id with the time recorded for it, held as a double so fractional values
 * survive. toString quotes the id but not the time.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class SectionalTimeData {

    private String section_id;
    /**
     * Reads 0.0 when never set, which looks the same as a recorded zero.
     */
    private double time;

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    @NotNull
    @Override
    public String toString() {
        return "SectionalTimeData{" +
                "section_id='" + section_id + '\'' +
                ", time=" + time +
                '}';
    }
}
