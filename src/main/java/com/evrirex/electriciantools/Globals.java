/*
 * Keeps values that several screens share for the life of the app process, as fields on the
 * Application object. Screens reach it by casting getApplicationContext() to Globals and calling
 * the matching setter or getter; Grounding, for example, writes each picked dialog item through
 * setVoltage. Nothing here is persisted or synchronized, so a value lasts only until the process
 * ends, and the last setter called wins.
 */
package com.evrirex.electriciantools;

import android.app.Application;

/**
 * Callers' casts succeed only when this class is the Application the app runs with. Otherwise
 * getApplicationContext() returns a different Application and the cast throws ClassCastException.
 */
@SuppressWarnings("unused")
public class Globals extends Application{

    private String BoxFillCalculated;
    private int branch;
    private String ConductorInsulation;
    private String ConductorSize;
    private int EditIndex;
    /**
     * This numeric temperature is separate from the String temperature field. setFTemperature
     * writes here even though its parameter is named temperature.
     */
    private double Ftemperature;
    private String FileToOpen;
    private boolean letAdd;
    private String material;
    private String OffsetInc;
    /**
     * The boxed Double fields start null. A caller that unboxes one of their getters into a double
     * before any setter has run gets a NullPointerException.
     */
    private Double OffsetIncNumrator;
    private Double OffsetIncDenuminator;
    private int Parallel;
    private int Pression;
    private String report;
    private boolean SeriesVDrop;
    private String systemtype;
    private String temperature;
    private String voltage;
    private String Volumen;
    private String activityName;
    private boolean letEdit;
    private String offsetDistance;
    private boolean passCheck=false;
    private Double ConductorQuantity;
    private int systemVoltNumber;
    /**
     * These public arrays have no accessors and start null. Because the field holds a reference, a
     * change to an array's elements is seen by every holder of that same array.
     */
    public String [] BoxTradeSize;
    public String[] VolumenArray;
    public String [] UnitVolumenArray;
    public String [] QuantityVolumenTotalArray;
    public String [] UnitVolumenTotalArray;
    public String[] CSize;
    public String [] CInsulation;
    public Double[] CQuantity;
    public String [] Ampacity;
    /**
     * Adds no setup of its own, so each field keeps its Java default (null, 0 or false) until some
     * setter is called.
     */
    @Override
    public void onCreate(){
        super.onCreate();
    }
    public String getBoxFillCalculated() {
        return BoxFillCalculated;
    }
    public int getBranch() {
        return branch;
    }
    public String getConductorInsulation() {
        return ConductorInsulation;
    }
    public Double getConductorQuantity() {
        return ConductorQuantity;
    }
    public String getConductorSize() {
        return ConductorSize;
    }
    public int getEditIndex() {
        return EditIndex;
    }
    /**
     * Returns the double field. getTemperature, with a lowercase t, returns the String field
     * instead.
     */
    public double getFTemperature() {
        return Ftemperature;
    }
    public String getFileToOpen() {
        return FileToOpen;
    }
    public boolean getLetAdd() {
        return letAdd;
    }
    public String getMaterial() {
        return material;
    }
    public String getOffsetInc() {
        return OffsetInc;
    }
    public Double getOffsetIncDenuminator() {
        return OffsetIncDenuminator;
    }
    public Double getOffsetIncNumrator() {
        return OffsetIncNumrator;
    }
    public int getParallel() {
        return Parallel;
    }
    public int getPression() {
        return Pression;
    }
    public String getReport() {
        return report;
    }
    public boolean getSeriesVDrop() {
        return SeriesVDrop;
    }
    public String getSystemType() {
        return systemtype;
    }
    public String getTemperature() {
        return temperature;
    }
    public String getVoltage() {
        return voltage;
    }
    public String getVolumen() {
        return Volumen;
    }
    public String getactivityName() {
        return activityName;
    }
    public boolean getletEdit() {
        return letEdit;
    }
    public String getoffsetDistance() {
        return offsetDistance;
    }
    public boolean getpassCheck() {
        return passCheck;
    }
    public int getsystemVoltNumber() {
        return systemVoltNumber;
    }
    public void setBoxFillCalculated(String boxFillCalculated) {
        BoxFillCalculated = boxFillCalculated;
    }
    public void setBranch(int branch) {
        this.branch = branch;
    }
    public void setConductorInsulation(String conductorInsulation) {
        ConductorInsulation = conductorInsulation;
    }
    public void setConductorQuantity(Double conductorQuantity) {
        ConductorQuantity = conductorQuantity;
    }
    public void setConductorSize(String conductorSize) {
        ConductorSize = conductorSize;
    }
    public void setEditIndex(int editIndex) {
        EditIndex = editIndex;
    }
    public void setFTemperature(double temperature) {
        Ftemperature = temperature;
    }
    public void setFileToOpen(String fileToOpen) {
        FileToOpen = fileToOpen;
    }
    public void setLetAdd(boolean letAdd) {
        this.letAdd = letAdd;
    }
    public void setMaterial(String material) {
        this.material = material;
    }
    public void setOffsetInc(String offsetInc) {
        OffsetInc = offsetInc;
    }
    public void setOffsetIncDenuminator(Double offsetIncDenuminator) {
        OffsetIncDenuminator = offsetIncDenuminator;
    }
    public void setOffsetIncNumrator(Double offsetIncNumrator) {
        OffsetIncNumrator = offsetIncNumrator;
    }
    public void setParallel(int parallel) {
        Parallel = parallel;
    }
    public void setPression(int pression) {
        Pression = pression;
    }
    public void setReport(String report) {
        this.report = report;
    }
    public void setSeriesVDrop(boolean seriesVDrop) {
        SeriesVDrop = seriesVDrop;
    }
    public void setSystemType(String systemtype) {
        this.systemtype = systemtype;
    }
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
    /**
     * Stores any string it is given. Grounding passes the full text of a picked dialog item,
     * newline included, so readers cannot assume a bare voltage here.
     */
    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }
    public void setVolumen(String volumen) {
        Volumen = volumen;
    }
    public void setactivityName(String activityName) {
        this.activityName = activityName;
    }
    public void setletEdit(boolean letEdit) {
        this.letEdit = letEdit;
    }
    public void setoffsetDistance(String offsetdistance) {
        this.offsetDistance = offsetdistance;
    }
    /**
     * passCheck is the only field with an explicit initializer; setting it back to false restores
     * its start value.
     */
    public void setpassCheck(boolean passCheck) {
        this.passCheck = passCheck;
    }
    public void setsystemVoltNumber(int systemvolt) {
        this.systemVoltNumber = systemvolt;
    }
}
