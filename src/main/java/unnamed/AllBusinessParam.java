package unnamed;

/** What the all-business menu page hands its presenter. */
public class AllBusinessParam {
}
