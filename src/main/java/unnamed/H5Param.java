package unnamed;

/** What a broker web page hands its presenter. */
public class H5Param {
}
