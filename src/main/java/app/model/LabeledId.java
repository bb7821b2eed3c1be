/*
 * Pairs a numeric id with a label; the label serves as the name and as the toString text.
 */
package app.model;

public abstract class LabeledId {

    private final long id;
    private final String label;

    public LabeledId(long id, String label)
    {
        this.id = id;
        this.label = label;
    }

    public final long getId(){ return id; }

    public final String getLabel(){ return label; }

    public final String getName(){ return label; }

    @Override
    public final String toString(){
        // Returns the label unchanged, so a null label yields null.
        return label;
    }
}
