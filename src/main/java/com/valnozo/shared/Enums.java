/*
 * Groups the app's fixed value sets as nested enums, several of which carry the string or number
 * actually sent to the server or used by the map. Callers read those values through rawValue(),
 * floatValue() or abbreviation() instead of the constant names, so renaming a constant does not
 * change what is sent, while editing its argument does.
 */
package com.valnozo.shared;

/**
 * Holds enums for the app
 * 
 */
public class Enums {
	
	/**
	 * SegmentButtonType - segment button kinds
	 *
	 */
	public enum SegmentButtonType {
		BLANK,
		CHECKIN,
		CHECKIN_RAIL,
		DETAILS,
		EDIT,
		FLIGHT_DETAILS,
		GUIDE,
		INVOICE,
		MAP,
		SHARE,
		STATUS_RAIL,
		TICKET_PDF,
		TIMELINE,
		WEATHER
	}
	
	/**
	 * Border - border styles
	 *
	 */
	public enum Border {
		None,
		Normal,
		Highlighted
	}
	
	/**
	 * MapZoom - Map zoom levels
	 *
	 */
	public enum MapZoom {
		/**
		 * The floats are map zoom levels, where a larger number shows a smaller area: a city at
		 * 10, an airport at 12 and a single venue at 16.
		 */
		City (10f),
		Airport (12f),
		Venue (16f);
		
		private Float floatVal;
		/**
		 * The value is stored boxed and unboxed by floatValue(); every constant passes a literal,
		 * so it is never null.
		 */
		private MapZoom (Float aFloat) {
			floatVal = aFloat; 	
		}    
		public float floatValue() {    
			return floatVal;
		}
	}
	
	/**
	 * Temperature - Degree Fahrenheit or celsius
	 *
	 */
	public enum Temperature {
		/**
		 * abbreviation() gives the single letter shown after a temperature.
		 */
		Celcius ("C"),
		Fahrenheit ("F");
		
		private String abrv;
		private Temperature (String aAbrv) {
			abrv = aAbrv;
		}    
		public String abbreviation() {    
			return abrv;
		}
	}
	
	/**
	 * JSONAction - Action for JSON
	 *
	 */
	public enum JSONAction {
		/**
		 * Raw values are the action codes sent under JSONParameter.Action, kept as strings so
		 * leading zeros such as "01" survive; DataManagerUpdateDetails sends UpdateDetails as
		 * "32".
		 */
		GetMemberAndTrips ("01"),
		GetTrip ("02"),
		GetFlight ("05"),
		CreateMember ("06"),
		CreateTrip ("08"),
		GetPorts ("10"),
		GetServiceNumbers ("11"),		
		GetWeather ("15"),		
		GetAirportGuide ("17"),		
		AddParkingReminder ("20"),
		GetAltFlights ("26"),
		Feedback ("28"),
		DeleteItineraryItem ("29"),
		DeleteTrip ("30"),
		UpdateDetails ("32"),
		GetCurrencyRates ("37"),
		UpdateGCM ("45"),
		GetTravelAgentGuide ("46"),
		RequestPassword ("71"),
		ReportLocation ("78"),
		TravelAdvisory ("79"),
		TravelAdvisoryDetail ("80"),
		GetCountries ("82"),
		GetCitiesLike ("83"),
		ChangePassword ("85"),
		ShareTrip ("86"),
		UnShareTrip ("87"),
		GetMember ("102"),
		Memo ("103"),
		ContactUsForTrip ("104");
		
		private final String rv;
		private JSONAction(String aRV) { rv = aRV; }
		public String rawValue() { return rv; }
	}
	
	/**
	 * JSONParameter - parameter for JSON
	 *
	 */
	public enum JSONParameter {
		/**
		 * Raw values are the request keys; several come in plain and encrypted pairs, such as
		 * MemberEmail "me" and EncryptedMemberEmail "enme", and DataManagerUpdateDetails sends
		 * only one key of each pair.
		 */
		Action ("a"),
		GcmAuthenticationKey ("c2dmAK"),
		GcmOn ("c2dmON"),
		Brand ("b"),
		DateFormat ("dfmt"),
		MemberID ("m"),
		MemberUUID ("uuid"),
		EncryptedMemberUUID ("enuuid"),
		MemberEmail ("me"),
		EncryptedMemberEmail ("enme"),
		Password ("pw"),
		EncryptedPassword ("enpw"),
		SubBrand ("sb"),
		TripId ("t"),
		TripFlightId ("tfid"),
		TerminalId ("ti"),
		Direction ("direction");
		
		private final String rv;
		private JSONParameter(String aRV) { rv = aRV; }
		public String rawValue() { return rv; }
	}
	
	/**
	 * Page - pages to open
	 *
	 */
	public enum Page {
		/**
		 * Raw values are upper-case identifiers for each page; rawValue() returns them unchanged.
		 */
		About ("ABOUT"),
		TravelAgentGuide ("AGENCY_GUIDE"),
		AirportGuide ("AIRPORT_GUIDE"),
		BookHotel ("BOOK_HOTEL"),
		BookRail ("BOOK_RAIL"),
		Chat ("CHAT"),
		CheckIn ("CHECK_IN"),
		ContactUs ("CONTACT_US"),
		CustomUrl ("CUSTOM_URL"),
		Currency ("CURRENCY"),
		DarwinJourney ("DARWIN_JOURNEY"),
		Events ("EVENTS"),
		Example ("EXAMPLE"),
		Feedback ("FEEDBACK"),
		Home ("HOME"),
		Map ("MAP"),
		ParkingReminder ("PARKING_REMINDER"),
		Promo ("PROMO"),
		ReportLocation ("REPORT_LOCATION"),
		Settings ("SETTINGS"),
		Terms ("TERMS"),
		Traffic ("TRAFFIC"),
		TravelAdvisory ("TRAVEL_ADVISORY"),
		TravelGuide ("TRAVEL_GUIDE"),
		TripHome ("TRIP_HOME"),
		Trips ("TRIP_LIST"),
		UpdateDetails ("UPDATE_DETAILS"),
		Url ("URL"),
		Weather ("WEATHER"),
		Welcome ("WELCOME"),
		BookAHotel ("BOOK_A_HOTEL"), 
		HotelList ("HOTEL_LIST"),
		LastViewedTrip ("LAST_TRIP");
		private final String rv;
		private Page(String aRV) { rv = aRV; }
		public String rawValue() { return rv; }
	}
}
