package com.telretix.app.mocktest.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoMockResultBinding;
import com.telretix.app.databinding.LoSolutionBinding;
import com.telretix.app.mocktest.adapter.MockSolutionAdapter;
import com.telretix.app.mocktest.adapter.SectionPiechartAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_result_analysis.MTROption;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRQuestion;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSectionalTimeSpent;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSolution;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRUserAnswer;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.util.MockResultDialog;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result analysis of a mock test attempt ("attempt_id" extra): marks, rank, percentage, time,
 * the section-wise table or pie charts, sharing, the leaderboard and the solutions (shown over
 * the result with a section picker and a correct / incorrect / unattempted filter).
 */
public class MockResultActivity extends AppCompatActivity {

    /**
     * ALL shows every question. The other three match what answerStatus returns.
     */
    private static final int ALL = 0, CORRECT = 1, WRONG = 2, UNATTEMPTED = 3;

    private LoMockResultBinding binding;
    /**
     * Kept as a string for MTRSolution; loadResult parses it to a long for the request.
     */
    private String attemptId;
    private ResultAnalysisData result;
    /**
     * Sum of all section marks. share reuses it, so it must be set before sharing is possible.
     */
    private double totalMarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoMockResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        attemptId = getIntent().getStringExtra("attempt_id");

        binding.rootLayoutToolbar.headerText.setText("Result Analysis");
        binding.rootLayoutToolbar.iconView.setOnClickListener(v -> finish());
        binding.rootLayoutToolbar.cartText.setVisibility(View.GONE);
        binding.rootLayoutToolbar.filter.setVisibility(View.GONE);
        binding.rootLayoutToolbar.searchImage.setVisibility(View.GONE);
        binding.rootLayoutToolbar.wishlistIcon.setVisibility(View.GONE);
        // The comparison and performance charts have nothing to draw from this reply.
        binding.compareLinLayout.getRoot().setVisibility(View.GONE);
        binding.performanceLinLayout.getRoot().setVisibility(View.GONE);
        // Hidden until a successful reply. The not-found text is shown instead on any failure.
        binding.resultDtlContr.setVisibility(View.GONE);
        binding.txtOopsDataNotFound.setVisibility(View.GONE);

        binding.recyclerPieChart.setLayoutManager(new LinearLayoutManager(this));
        binding.txtTabularForm.setOnClickListener(v -> showTabular(true));
        binding.txtGraphicalForm.setOnClickListener(v -> showTabular(false));
        binding.txtLeaderBoard.setOnClickListener(v -> openLeaderBoard());
        binding.txtViewSolution.setOnClickListener(v -> showSolutions());
        binding.shareImage.setOnClickListener(v -> share(false, false));
        binding.txtWhatsapp.setOnClickListener(v -> share(false, false));
        binding.txtFb.setOnClickListener(v -> share(true, true));
        // The tabular form is the default view.
        showTabular(true);
        loadResult();
    }

    private void loadResult() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null or non-numeric id, such as "12a", shows not-found without sending a request.
        long id;
        try {
            id = Long.parseLong(attemptId);
        } catch (NumberFormatException | NullPointerException e) {
            binding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<ResultAnalysisResponse> call = CommunicationManager.getInstance().getMockResult(id);
        if (call == null) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        call.enqueue(new Callback<ResultAnalysisResponse>() {
            @Override
            public void onResponse(Call<ResultAnalysisResponse> call, Response<ResultAnalysisResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                ResultAnalysisResponse body = response.body();
                // An unsuccessful body or missing data shows not-found.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    showResult(body.getData());
                } else {
                    binding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResultAnalysisResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                binding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showResult(ResultAnalysisData data) {
        result = data;
        HawkHandler.setResultAnalysis(data);
        binding.resultDtlContr.setVisibility(View.VISIBLE);
        List<MTRMockTestSection> sections = data.getMocktest_sections() != null ? data.getMocktest_sections() : new ArrayList<>();

        // Reset here because the loop below adds onto it.
        totalMarks = 0;
        int questions = 0, correct = 0, wrong = 0;
        for (MTRMockTestSection section : sections) {
            // Values are parsed leniently, and counts are truncated to int. For example, marks
            // "50" and "50" give "/100", and a count of "3.0" gives 3.
            totalMarks += parse(section.getMarks());
            questions += section.getQuestion_count();
            correct += (int) parse(section.getCorrectCount());
            wrong += (int) parse(section.getWrongCount());
        }
        // Up to two decimals with none forced, so 33.333 shows "33.33" and 100.0 shows "100".
        DecimalFormat df = new DecimalFormat("#.##");
        binding.txtTagScore.setText("Score");
        binding.txtMarkObtained.setText(orZero(data.getScore()));
        binding.txtTotalMark.setText("/" + df.format(totalMarks));
        binding.txtTagRank.setText("Rank");
        binding.txtRankObtained.setText(data.getRank() != null ? data.getRank() : "-");
        binding.txtOverAllRank.setText("/" + (data.getRanks() != null ? data.getRanks() : "-"));
        binding.txtLblScore.setText("Percentage");
        binding.txtPercentileVal.setText(orZero(data.getPercentage()));
        binding.txtPercentageSymbol.setText("%");
        binding.txtTagTimeTaken.setText("Time Taken");
        binding.txtTimeTakenVal.setText(TimeUtil.humanReadableSeconds(data.getTime()));
        binding.txtQuesCount.setText(String.format(Locale.ENGLISH, "%d Questions", questions));
        binding.txtWrongCount.setText(String.format(Locale.ENGLISH, "%d Wrong", wrong));
        // Unattempted means questions minus correct minus wrong, floored at 0. For example, 25 −
        // 18 − 5 = 2.
        binding.txtUnattemptedCount.setText(String.format(Locale.ENGLISH, "%d Unattempted", Math.max(0, questions - correct - wrong)));
        // A server message takes priority. Otherwise the pass flag chooses the text.
        if (!AppUtils.isEmpty(data.getResult_message())) {
            binding.resultText.setText(data.getResult_message());
        } else {
            binding.resultText.setText(data.isPass() ? "Congratulations! You have cleared the cut-off" : "You could not clear the cut-off this time");
        }
        MocktestDetailModel detail = HawkHandler.getMocktestDetailModel();
        // The cut-off is shown only when the stored mock test detail is for this same test. The
        // ids are compared as strings, so 42 matches "42".
        if (detail.getId() != null && String.valueOf(detail.getId()).equals(data.getMocktest_id())) {
            // "%%" prints a literal percent sign, so a cut-off of 40 shows "Cut-off: 40%".
            binding.txtCutOffScore.setText(String.format("Cut-off: %s%%", df.format(detail.getCutoffPercentage())));
            binding.txtCutOffScore.setVisibility(View.VISIBLE);
        } else {
            binding.txtCutOffScore.setVisibility(View.GONE);
        }

        // The pie chart adapter gets its own copy of the section list.
        binding.recyclerPieChart.setAdapter(new SectionPiechartAdapter(this, new ArrayList<>(sections)));
        List<String> titles = new ArrayList<>();
        for (MTRMockTestSection section : sections) {
            // A missing section still adds an empty title, so spinner position i always matches
            // sections.get(i).
            titles.add(section.getSection() != null ? section.getSection().getTitle() : "");
        }
        binding.sectionSelSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        binding.sectionSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showSection(sections.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        if (!sections.isEmpty()) {
            showSection(sections.get(0));
        }
    }

    /**
     * Shows one section's table. Its time comes from sectional_time_spent matched by section id;
     * the last match wins, and no match means 0 seconds.
     */
    private void showSection(MTRMockTestSection section) {
        DecimalFormat df = new DecimalFormat("#.##");
        int correct = (int) parse(section.getCorrectCount());
        int wrong = (int) parse(section.getWrongCount());
        binding.txtHdrSection.setText(section.getSection() != null ? section.getSection().getTitle() : "");
        binding.hdrSelSection.setText("Section");
        binding.txtSectionObtained.setText(df.format(parse(section.getScore())));
        binding.txtSectionTotalMark.setText("/" + df.format(parse(section.getMarks())));
        binding.txtSecCorrect.setText("Correct");
        binding.txtSecCorrectCount.setText(String.valueOf(correct));
        binding.txtSecWrong.setText("Wrong");
        binding.txtSecWrongVal.setText(String.valueOf(wrong));
        binding.txtSecUnAttempted.setText("Unattempted");
        binding.txtSecUnattemptedVal.setText(String.valueOf(Math.max(0, section.getQuestion_count() - correct - wrong)));
        binding.txtSecTimeTaken.setText("Time Taken");
        String time = "0";
        if (result.getSectional_time_spent() != null) {
            for (MTRSectionalTimeSpent spent : result.getSectional_time_spent()) {
                if (spent.getMocktest_sections_id() != null && spent.getMocktest_sections_id().equals(section.getId())) {
                    time = spent.getTime();
                }
            }
        }
        // A fractional time is truncated, so "125.7" becomes 125 seconds.
        binding.txtSecTimeTakenVal.setText(TimeUtil.humanReadableSeconds((int) parse(time)));
    }

    private void showTabular(boolean tabular) {
        binding.secTabularContr.setVisibility(tabular ? View.VISIBLE : View.GONE);
        binding.recyclerPieChart.setVisibility(tabular ? View.GONE : View.VISIBLE);
        // The selected background marks whichever form is shown.
        binding.txtTabularForm.setBackgroundResource(tabular ? R.drawable.curve_rounded_selected : R.drawable.curve_rounded);
        binding.txtGraphicalForm.setBackgroundResource(tabular ? R.drawable.curve_rounded : R.drawable.curve_rounded_selected);
    }

    private void openLeaderBoard() {
        // Taps before the reply has arrived do nothing.
        if (result == null) {
            return;
        }
        Intent intent = new Intent(this, MockLeaderBoardActivity.class);
        intent.putExtra("package_id", result.getPackage_id());
        intent.putExtra("MOCK_TEST_ID", result.getMocktest_id());
        startActivity(intent);
    }

    private void share(boolean isSocial, boolean isWhatsApp) {
        if (result == null) {
            return;
        }
        String title = HawkHandler.getMocktestDetailModel().getTitle();
        new MockResultDialog(this).showDialog(isSocial, isWhatsApp, title != null ? title : "",
                orZero(result.getScore()), new DecimalFormat("#.##").format(totalMarks),
                result.getRank() != null ? result.getRank() : "-", result.getRanks() != null ? result.getRanks() : "-",
                orZero(result.getPercentage()), String.valueOf(result.getTime()));
    }

    /**
     * The solutions over the result: one section at a time, all questions or only the correct,
     * wrong or unattempted ones.
     */
    private void showSolutions() {
        if (result == null || AppUtils.isEmpty(result.getMocktest_sections())) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.AppTheme);
        LoSolutionBinding solution = LoSolutionBinding.inflate(getLayoutInflater());
        dialog.setContentView(solution.getRoot());
        solution.rootLayoutToolbar.headerText.setText("Solutions");
        solution.rootLayoutToolbar.iconView.setOnClickListener(v -> dialog.dismiss());

        // Starts with an empty solution, and refresh fills it before the dialog shows.
        MockSolutionAdapter adapter = new MockSolutionAdapter(this, new MTRSolution());
        solution.recyclerSolution.setLayoutManager(new LinearLayoutManager(this));
        solution.recyclerSolution.setAdapter(adapter);
        solution.rootLayoutToolbar.mockLanguage.setOnClickListener(v -> {
            if (adapter.isLanguagesAvailable()) {
                adapter.setShowRegionalLanguage(!adapter.getShowRegionalLanguage());
            } else {
                Toast.makeText(this, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
            }
        });

        List<MTRMockTestSection> sections = result.getMocktest_sections();
        List<String> titles = new ArrayList<>();
        for (MTRMockTestSection section : sections) {
            titles.add(section.getSection() != null ? section.getSection().getTitle() : "");
        }
        // state[0] is the section index and state[1] is the filter. An array is used so the
        // lambdas below can change them.
        final int[] state = {0, ALL};
        Runnable refresh = () -> {
            MTRMockTestSection section = sections.get(state[0]);
            adapter.setNewSolution(buildSolution(section, state[1]));
            // The three counts always cover the whole section, whatever filter is active. Each
            // refresh builds the solution four times.
            solution.txtCorrectQuesCount.setText(String.valueOf(buildSolution(section, CORRECT).getQuestionList().size()));
            solution.txtWrongCount.setText(String.valueOf(buildSolution(section, WRONG).getQuestionList().size()));
            solution.txtUnattemptedCount.setText(String.valueOf(buildSolution(section, UNATTEMPTED).getQuestionList().size()));
        };
        solution.txtSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        solution.txtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                state[0] = i;
                // Picking another section resets the filter to ALL.
                state[1] = ALL;
                refresh.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Tapping a count shows only those questions; tapping it again shows all.
        solution.correctContr.setOnClickListener(v -> {
            state[1] = state[1] == CORRECT ? ALL : CORRECT;
            refresh.run();
        });
        solution.incorrectContr.setOnClickListener(v -> {
            state[1] = state[1] == WRONG ? ALL : WRONG;
            refresh.run();
        });
        solution.unattemptedContr.setOnClickListener(v -> {
            state[1] = state[1] == UNATTEMPTED ? ALL : UNATTEMPTED;
            refresh.run();
        });
        refresh.run();
        dialog.show();
    }

    /**
     * The positive mark is section marks divided by question count, so 100 marks over 40 questions
     * gives "+2.5". A count of 0 gives "+0", and negative_marks 0.25 gives "-0.25".
     */
    private MTRSolution buildSolution(MTRMockTestSection section, int filter) {
        MTRSolution mtrSolution = new MTRSolution();
        mtrSolution.setPackageId(result.getPackage_id());
        mtrSolution.setMockTestAttemptId(attemptId);
        mtrSolution.setBookmarkedList(result.getBookmark() != null ? result.getBookmarkedList() : new ArrayList<>());
        if (section.getQuestions() == null) {
            return mtrSolution;
        }
        DecimalFormat df = new DecimalFormat("#.##");
        String positive = section.getQuestion_count() > 0
                ? "+" + df.format(parse(section.getMarks()) / section.getQuestion_count()) : "+0";
        String negative = "-" + df.format(section.getNegative_marks());
        for (int i = 0; i < section.getQuestions().size(); i++) {
            MTRQuestion question = section.getQuestions().get(i);
            // Only the first user answer is used. No answer gives an empty MTRUserAnswer, which
            // counts as unattempted.
            MTRUserAnswer answer = !AppUtils.isEmpty(question.getUser_answer()) ? question.getUser_answer().get(0) : new MTRUserAnswer();
            int status = answerStatus(question, answer);
            if (filter != ALL && filter != status) {
                continue;
            }
            // These are set on the section's own question objects, with the same values on every
            // build.
            question.setPositiveMark(positive);
            question.setNegativeMark(negative);
            mtrSolution.getQuestionList().add(question);
            mtrSolution.getAnswerList().add(answer);
            // The actual index maps a filtered row back to its position in the whole section.
            mtrSolution.getActualIndexList().add(i);
        }
        return mtrSolution;
    }

    /**
     * A null answer_id is unattempted. A match with any correct option's id is correct. Anything
     * else, including null options, is wrong.
     */
    private int answerStatus(MTRQuestion question, MTRUserAnswer answer) {
        if (answer.getAnswer_id() == null) {
            return UNATTEMPTED;
        }
        if (question.getOptions() != null) {
            for (MTROption option : question.getOptions()) {
                if (option.isCorrect() && answer.getAnswer_id().equals(option.getId())) {
                    return CORRECT;
                }
            }
        }
        return WRONG;
    }

    /**
     * Shows "0" wherever AppUtils.isEmpty holds for the value.
     */
    private static String orZero(String value) {
        return AppUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Null or non-numeric input gives 0. Whitespace is trimmed, so " 12.5 " gives 12.5.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
