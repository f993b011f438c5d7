package unnamed;

/**
 * StringResolver's lookups under the name some presenters use.
 */
public class ResourceUtils extends StringResolver {
}
