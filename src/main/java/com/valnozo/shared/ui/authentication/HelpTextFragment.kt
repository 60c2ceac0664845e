package com.valnozo.shared.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valnozo.shared.databinding.FragmentHelpTextBinding

// the fragment initialization parameter key
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [HelpTextFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HelpTextFragment : Fragment() {

    private var param1: String? = null

    private var _binding: FragmentHelpTextBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments param1 stays null and the WebView loads an empty page.
            param1 = it.getString(ARG_PARAM1)
        }
    }


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHelpTextBinding.inflate(inflater, container, false)

        // Root view
        val view = binding.root

        // Display the help text for our particular page held in param1
        binding.helpWv.loadDataWithBaseURL(null, param1?:"",  "text/html", "utf-8", null)
        binding.helpWv.visibility = View.VISIBLE

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view; binding must not be
        // read after this.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment HelpTextFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            HelpTextFragment().apply {
                // The text goes in the arguments bundle, so an instance recreated by the system
                // gets it back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
