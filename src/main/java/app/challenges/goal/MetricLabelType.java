package app.challenges.goal;

/**
 * How a today-score row is labelled; BaseScoreFragment picks the label text by ordinal, so the
 * order matters. ProvidedByResource rows take their label from the row's own resource.
 */
public enum MetricLabelType {
    Meals,
    CheckIn,
    Fruit,
    Veggies,
    FruitsAndVeggies,
    Steps,
    Exercise,
    ProvidedByResource
}
