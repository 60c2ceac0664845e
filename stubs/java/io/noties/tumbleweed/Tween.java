// Stand-in for Tumbleweed's Tween (not served by any registry): eases a target's values from where they are at its start to the given ones.
package io.noties.tumbleweed;

public class Tween extends BaseTween<Tween> {

    private final Object target;
    private final TweenType<Object> type;
    private final float[] startValues;
    private final float[] targetValues;
    private final float[] values;
    private TweenEquation equation;
    private float duration;

    @SuppressWarnings("unchecked")
    private Tween(Object target, TweenType<?> type, float duration) {
        this.target = target;
        this.type = (TweenType<Object>) type;
        this.duration = duration;
        int size = type.getValuesSize();
        startValues = new float[size];
        targetValues = new float[size];
        values = new float[size];
    }

    public static <T> Tween to(T target, TweenType<T> type) {
        return new Tween(target, type, 0f);
    }

    public static <T> Tween to(T target, TweenType<T> type, float duration) {
        return new Tween(target, type, duration);
    }

    public Tween target(float... targetValues) {
        System.arraycopy(targetValues, 0, this.targetValues, 0, this.targetValues.length);
        return this;
    }

    public Tween ease(TweenEquation equation) {
        this.equation = equation;
        return this;
    }

    public Tween duration(float duration) {
        this.duration = duration;
        return this;
    }

    @Override
    float getFullDuration() {
        return duration;
    }

    @Override
    void begin() {
        type.getValues(target, startValues);
    }

    @Override
    void apply(float time) {
        float progress = duration > 0 ? time / duration : 1f;
        // With no ease set, progress stays linear in this stub, while Tumbleweed's Tween.to sets
        // Quad.INOUT as the default ease.
        float eased = equation != null ? equation.compute(progress) : progress;
        for (int i = 0; i < values.length; i++) {
            values[i] = startValues[i] + (targetValues[i] - startValues[i]) * eased;
        }
        type.setValues(target, values);
    }
}
