package periods;

/** Stand-in for the outside media period id. */
public class PeriodId {}
