/*
 * Holds three texts, two indexes and a scale. A new record starts with both indexes at -1 and the
 * scale at -0.0.
 */
package app.model;

public class MeasurementRecord {
    public MeasurementRecord(){
        startIndex = -1;
        endIndex = -1;
        scale = -0.;
    }
    public String title;
    public String subtitle;
    public String description;
    public int startIndex;
    public int endIndex;
    public double scale;
}
