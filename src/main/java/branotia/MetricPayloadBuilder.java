package branotia;

/**
 * The name under which MetricsReporter builds its request bodies (the builders are in JsonUtils).
 */
public class MetricPayloadBuilder extends JsonUtils {
}
