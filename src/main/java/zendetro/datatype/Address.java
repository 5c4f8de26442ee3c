package zendetro.datatype;

/**
 * Named only by the placeholder queryers and managers; it holds nothing yet.
 */
public class Address {
}
